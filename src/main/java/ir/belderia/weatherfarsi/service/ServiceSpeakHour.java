/*
 * Speaks the current time of day by chaining short audio clips from the app's assets, then calls
 * Statics.checkSpeakHourAndSetAlarm. speak prepares one MediaPlayer per spoken part and links them
 * with completion listeners, so each clip starts the next one and releases itself. The call to
 * Statics follows as soon as the first clip has started, not when speech ends. The voice folder
 * and the volume come from App.preferences, while the hour and minute choose the clip file names.
 */
package ir.belderia.weatherfarsi.service;

import android.app.Service;
import android.content.Intent;
import android.content.res.AssetFileDescriptor;
import android.media.MediaPlayer;
import android.os.IBinder;

import ir.belderia.weatherfarsi.App;
import ir.belderia.weatherfarsi.Statics;
import ir.belderia.weatherfarsi.calender.CivilDate;
import ir.belderia.weatherfarsi.calender.DateConverter;

import java.util.Calendar;

public class ServiceSpeakHour extends Service {

    public ServiceSpeakHour() {

    }

    @Override
    public void onCreate() {
        super.onCreate();
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Only started use is supported; any attempt to bind to this service throws.
        throw new UnsupportedOperationException("Not yet implemented");
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // speak returns once the first clip has started; the remaining clips play through
        // listeners after this method has returned.
        speak();
        Statics.checkSpeakHourAndSetAlarm();
        return super.onStartCommand(intent, flags, startId);
    }

    /**
     * All clips are prepared before the first one starts, so each completion listener can start
     * the next clip without waiting. Each player is released once its clip is done, or all of
     * them when a clip fails to load.
     */
    public void speak() {

        // The five players are created before the try so the catch block can release each of them,
        // whichever step failed.
        MediaPlayer hourPlayer = new MediaPlayer();
        MediaPlayer saatPlayer = new MediaPlayer();
        MediaPlayer mibashadPlayer = new MediaPlayer();
        MediaPlayer minutePlayer = new MediaPlayer();
        MediaPlayer periodPlayer = new MediaPlayer();
        try {

            // Only "f" selects the woman voice; the default "n" and any other value fall back to
            // man/.
            String folder;
            if (App.preferences.getString("speaker_type", "n").equals("f"))
                folder = "woman/";
            else
                folder = "man/";

            // 0.5 stays in effect when the stored level is outside 0 to 4.
            float leftVolume = 0.5f;
            float rightVolume = 0.5f;
            Calendar calendar = Calendar.getInstance();
            // Levels 0 to 4 map to 0.1, 0.3, 0.5, 0.7 and 0.9, so the default level 1 gives 0.3.
            switch (App.preferences.getInt("speaker_volume", 1)) {
                case 0:
                    leftVolume = 0.1f;
                    rightVolume = 0.1f;
                    break;
                case 1:
                    leftVolume = 0.3f;
                    rightVolume = 0.3f;
                    break;
                case 2:
                    leftVolume = 0.5f;
                    rightVolume = 0.5f;
                    break;
                case 3:
                    leftVolume = 0.7f;
                    rightVolume = 0.7f;
                    break;
                case 4:
                    leftVolume = 0.9f;
                    rightVolume = 0.9f;
                    break;
            }

            AssetFileDescriptor saatDescriptor = getAssets().openFd(folder + "saat.mp3");
            saatPlayer.setDataSource(saatDescriptor.getFileDescriptor(), saatDescriptor.getStartOffset(), saatDescriptor.getLength());
            // The player has taken what it needs in setDataSource, so the asset descriptor is
            // closed before prepare.
            saatDescriptor.close();
            // prepare is synchronous and throws if the asset can't be loaded, which sends control
            // to the catch block.
            saatPlayer.prepare();
            saatPlayer.setVolume(leftVolume, rightVolume);
            saatPlayer.setLooping(false);

            AssetFileDescriptor mibashadDescriptor = getAssets().openFd(folder + "mibashad.mp3");
            mibashadPlayer.setDataSource(mibashadDescriptor.getFileDescriptor(), mibashadDescriptor.getStartOffset(), mibashadDescriptor.getLength());
            mibashadDescriptor.close();
            mibashadPlayer.prepare();
            mibashadPlayer.setVolume(leftVolume, rightVolume);
            mibashadPlayer.setLooping(false);

            String streamHour = null;
            String streamMinute = null;
            // Only minute 0 counts as on the hour. At 9:00 the hour clip is "9 e.mp3" and no
            // minute clip is used; at 14:05 it is "14 o.mp3" followed by "5.mp3". HOUR_OF_DAY runs
            // from 0 to 23, so a file for each of those hours is needed in both voice folders.
            if (calendar.get(Calendar.MINUTE) < 1) {
                streamHour = calendar.get(Calendar.HOUR_OF_DAY) + " e.mp3";
            } else {
                streamHour = calendar.get(Calendar.HOUR_OF_DAY) + " o.mp3";
                streamMinute = calendar.get(Calendar.MINUTE) + ".mp3";

            }

            AssetFileDescriptor hourDescriptor = getAssets().openFd(folder + streamHour);
            hourPlayer.setDataSource(hourDescriptor.getFileDescriptor(), hourDescriptor.getStartOffset(), hourDescriptor.getLength());
            hourDescriptor.close();
            hourPlayer.prepare();
            hourPlayer.setVolume(leftVolume, rightVolume);
            hourPlayer.setLooping(false);

            // On the hour minutePlayer gets no data source and is never started; the hour listener
            // releases it instead.
            if (streamMinute != null) {
                AssetFileDescriptor minuteDescriptor = getAssets().openFd(folder + streamMinute);
                minutePlayer.setDataSource(minuteDescriptor.getFileDescriptor(), minuteDescriptor.getStartOffset(), minuteDescriptor.getLength());
                minuteDescriptor.close();
                minutePlayer.prepare();
                minutePlayer.setVolume(leftVolume, rightVolume);
                minutePlayer.setLooping(false);
            }

            // The period clip depends on the hour, with cut points at 7 and 13; there is no night
            // clip, so from 20 on the hour keeps "bad az zohr". When minutes are spoken, the
            // "daghighe" variants are used instead, with a third cut point at 20. File names must
            // match the asset names character for character.
            String streamDaghighe = null;
            if (streamMinute == null) {
                if (calendar.get(Calendar.HOUR_OF_DAY) < 7) streamDaghighe = "bamdad.mp3";
                else if (calendar.get(Calendar.HOUR_OF_DAY) < 13) streamDaghighe = "ghabl az zohr.mp3";
                else if (calendar.get(Calendar.HOUR_OF_DAY) < 20) streamDaghighe = "bad az zohr.mp3";
                else if (calendar.get(Calendar.HOUR_OF_DAY) >= 20) streamDaghighe = "bad az zohr.mp3";
            } else {
                if (calendar.get(Calendar.HOUR_OF_DAY) < 7)
                    streamDaghighe = "daghighe bamdad.mp3";
                else if (calendar.get(Calendar.HOUR_OF_DAY) < 13)
                    streamDaghighe = "daghighe gabl  az zohr.mp3";
                else if (calendar.get(Calendar.HOUR_OF_DAY) < 20)
                    streamDaghighe = "daghighe bad az zohr.mp3";
                else if (calendar.get(Calendar.HOUR_OF_DAY) >= 20)
                    streamDaghighe = "daghighe.mp3";
            }

            // Continuing the 14:05 example, hour 14 with a minute picks "daghighe bad az
            // zohr.mp3"; at 9:00 it would be "ghabl az zohr.mp3".
            AssetFileDescriptor periodDescriptor = getAssets().openFd(folder + streamDaghighe);
            periodPlayer.setDataSource(periodDescriptor.getFileDescriptor(), periodDescriptor.getStartOffset(), periodDescriptor.getLength());
            periodDescriptor.close();
            periodPlayer.prepare();
            periodPlayer.setVolume(leftVolume, rightVolume);
            periodPlayer.setLooping(false);

            // the parts play one after another: saat, hour, minute (if any), period, mibashad
            saatPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer saatPlayer) {

                    // Each listener starts the next player before releasing its own. The parameter
                    // shadows the outer variable but refers to the same player.
                    hourPlayer.start();
                    saatPlayer.release();
                }
            });

            // Copied to a final local because the anonymous listener below must capture it.
            final String finalStreamMinute = streamMinute;
            hourPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer hourPlayer) {
                    if (finalStreamMinute != null) {
                        minutePlayer.start();
                    } else {
                        periodPlayer.start();
                        // With no minute spoken, minutePlayer's listener never fires, so it is
                        // released here.
                        minutePlayer.release();
                    }
                    hourPlayer.release();
                }
            });

            minutePlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer minutePlayer) {
                    periodPlayer.start();
                    minutePlayer.release();
                }
            });
            periodPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer periodPlayer) {
                    mibashadPlayer.start();
                    periodPlayer.release();
                }
            });
            mibashadPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mibashadPlayer) {
                    // The last clip only releases its own player; nothing else runs after speech
                    // ends.
                    mibashadPlayer.release();
                }
            });

            // Starting the first clip sets off the whole chain, and speak returns right after.
            saatPlayer.start();

            Calendar now = Calendar.getInstance();
            CivilDate civilDate = new CivilDate(now);
            DateConverter.civilToPersian(civilDate);
        } catch (Exception ex) {
            String error = "error line 187 ServiceSpeakHour" + "\n" +
                    ex.getMessage() + "\n";

            ex.printStackTrace();
            hourPlayer.release();
            saatPlayer.release();
            mibashadPlayer.release();
            minutePlayer.release();
            periodPlayer.release();
        }
    }


}
