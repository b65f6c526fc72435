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

/**
 * Speaks the current time by chaining prerecorded asset clips, then schedules the next
 * announcement through Statics.
 */
public class ServiceSpeakHour extends Service {

    public ServiceSpeakHour() {

    }

    @Override
    public void onCreate() {
        super.onCreate();
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Only started use is supported; any bind attempt throws.
        throw new UnsupportedOperationException("Not yet implemented");
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // speak() catches its own exceptions, so the rescheduling below still runs when an asset
        // is missing or a player fails.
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

        MediaPlayer mediaPlayer = new MediaPlayer();
        MediaPlayer mediaPlayer1 = new MediaPlayer();
        MediaPlayer mediaplayer2 = new MediaPlayer();
        MediaPlayer mediaPlayer3 = new MediaPlayer();
        MediaPlayer mediaPlayer4 = new MediaPlayer();
        try {

            String folder;
            // Any stored value other than "f", including the default "n", selects the man/ folder.
            if (App.preferences.getString("speaker_type", "n").equals("f"))
                folder = "woman/";
            else
                folder = "man/";

            // Volume levels 0 to 4 map to 0.1 to 0.9 in steps of 0.2. Any other level keeps 0.5.
            float leftVolume = 0.5f;
            float rightVolume = 0.5f;
            // Hour and minute are both read from this one instant, so they cannot disagree across
            // a minute boundary.
            Calendar calendar = Calendar.getInstance();
            switch (App.preferences.getInt("speaker_volume", 1)) {
                case 0:
                    leftVolume = (float) 0.1;
                    rightVolume = (float) 0.1;
                    break;
                case 1:
                    leftVolume = (float) 0.3;
                    rightVolume = (float) 0.3;
                    break;
                case 2:
                    leftVolume = (float) 0.5;
                    rightVolume = (float) 0.5;
                    break;
                case 3:
                    leftVolume = (float) 0.7;
                    rightVolume = (float) 0.7;
                    break;
                case 4:
                    leftVolume = (float) 0.9;
                    rightVolume = (float) 0.9;
                    break;
            }

            AssetFileDescriptor descriptor1 = getAssets().openFd(folder + "saat.mp3");
            mediaPlayer1.setDataSource(descriptor1.getFileDescriptor(), descriptor1.getStartOffset(), descriptor1.getLength());
            descriptor1.close();
            mediaPlayer1.prepare();
            mediaPlayer1.setVolume(leftVolume, rightVolume);
            mediaPlayer1.setLooping(false);

            AssetFileDescriptor descriptor2 = getAssets().openFd(folder + "mibashad.mp3");
            mediaplayer2.setDataSource(descriptor2.getFileDescriptor(), descriptor2.getStartOffset(), descriptor2.getLength());
            descriptor2.close();
            mediaplayer2.prepare();
            mediaplayer2.setVolume(leftVolume, rightVolume);
            mediaplayer2.setLooping(false);

            String streamHour = null;
            String streamMinute = null;
            // On the hour, only the "e" hour clip plays and there is no minute clip. For example,
            // 14:00 gives "14 e.mp3", and 14:05 gives "14 o.mp3" plus "5.mp3". Numbers are
            // HOUR_OF_DAY 0 to 23 and are not zero-padded.
            if (calendar.get(Calendar.MINUTE) < 1) {
                streamHour = calendar.get(Calendar.HOUR_OF_DAY) + " e.mp3";
            } else {
                streamHour = calendar.get(Calendar.HOUR_OF_DAY) + " o.mp3";
                streamMinute = calendar.get(Calendar.MINUTE) + ".mp3";

            }

            AssetFileDescriptor descriptor = getAssets().openFd(folder + streamHour);
            mediaPlayer.setDataSource(descriptor.getFileDescriptor(), descriptor.getStartOffset(), descriptor.getLength());
            descriptor.close();
            mediaPlayer.prepare();
            mediaPlayer.setVolume(leftVolume, rightVolume);
            mediaPlayer.setLooping(false);

            if (streamMinute != null) {
                AssetFileDescriptor descriptor3 = getAssets().openFd(folder + streamMinute);
                mediaPlayer3.setDataSource(descriptor3.getFileDescriptor(), descriptor3.getStartOffset(), descriptor3.getLength());
                descriptor3.close();
                mediaPlayer3.prepare();
                mediaPlayer3.setVolume(leftVolume, rightVolume);
                mediaPlayer3.setLooping(false);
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

            // streamDaghighe is never null here, because the branches above cover every hour.
            AssetFileDescriptor descriptor4 = getAssets().openFd(folder + streamDaghighe);
            mediaPlayer4.setDataSource(descriptor4.getFileDescriptor(), descriptor4.getStartOffset(), descriptor4.getLength());
            descriptor4.close();
            mediaPlayer4.prepare();
            mediaPlayer4.setVolume(leftVolume, rightVolume);
            mediaPlayer4.setLooping(false);

            // the parts play one after another: saat, hour, minute (if any), period, mibashad
            mediaPlayer1.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mediaPlayer1) {

                    mediaPlayer.start();
                    mediaPlayer1.release();
                }
            });

            // The anonymous listener can capture only an effectively final copy.
            final String finalStreamMinute = streamMinute;
            mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mediaPlayer) {
                    if (finalStreamMinute != null) {
                        mediaPlayer3.start();
                    } else {
                        mediaPlayer4.start();
                        mediaPlayer3.release();
                    }
                    mediaPlayer.release();
                }
            });

            mediaPlayer3.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mediaPlayer3) {
                    mediaPlayer4.start();
                    mediaPlayer3.release();
                }
            });
            mediaPlayer4.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mediaPlayer4) {
                    mediaplayer2.start();
                    mediaPlayer4.release();
                }
            });
            mediaplayer2.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mediaplayer2) {
                    mediaplayer2.release();
                }
            });

            // Only the first clip is started directly. The others start from the completion
            // listeners.
            mediaPlayer1.start();

            Calendar now = Calendar.getInstance();
            CivilDate civilDate = new CivilDate(now);
            DateConverter.civilToPersian(civilDate);
        } catch (Exception ex) {
            String error = "error line 187 ServiceSpeakHour" + "\n" +
                    ex.getMessage() + "\n";

            ex.printStackTrace();
            mediaPlayer.release();
            mediaPlayer1.release();
            mediaplayer2.release();
            mediaPlayer3.release();
            mediaPlayer4.release();
        }
    }


}
