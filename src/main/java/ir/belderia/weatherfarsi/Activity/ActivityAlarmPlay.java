/*
 * Plays an alarm full-screen. It reads the alarm's title, speech flag and volume from the
 * launching intent's extras, shows the title and the current time, and plays a sound from the app
 * assets at a volume derived from the extras. Non-speaking alarms loop Alarm.mp3 until muted or
 * until the screen closes. Speaking ones play a voice clip once, chosen by gender and type. The
 * mute button and onDestroy both stop and release the single MediaPlayer, and Statics.setNextAlarm
 * is called on start and again 1.5 seconds later.
 */
package ir.belderia.weatherfarsi.Activity;

import android.content.res.AssetFileDescriptor;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import ir.belderia.weatherfarsi.R;
import ir.belderia.weatherfarsi.Statics;
import ir.belderia.weatherfarsi.calender.CivilDate;
import ir.belderia.weatherfarsi.calender.DateConverter;
import ir.belderia.weatherfarsi.utils.Utils;

import java.util.Calendar;

public class ActivityAlarmPlay extends ActivityParent {
    /**
     * One player serves the whole screen; after mute releases it, later calls on it throw and are
     * caught.
     */
    private MediaPlayer player;
    private String title;
    /**
     * type picks the voice clip for speaking alarms; volume is the level taken from the extras.
     */
    private int type, volume;
    /**
     * Applied to both channels. Example: volume 3, which is also the default, gives 0.1 + 0.6 =
     * 0.7.
     */
    private float playerVolume;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_alarm_play);
        player = new MediaPlayer();

        TextView txtTime = findViewById(R.id.txtTime);
        Button btnMute = findViewById(R.id.btnMute);
        TextView txtAlarmName = findViewById(R.id.txtAlarmTitle);
        Bundle extras = getIntent().getExtras();
        title = extras.getString("title", null);
        boolean speech = extras.getBoolean("speech", false);
        volume = extras.getInt("volume", 3);
        // Levels 0 to 4 play at 0.1 to 0.9 in steps of 0.2, as ServiceSpeakHour plays its
        // speaker_volume levels. Any other level plays at 0.5.
        playerVolume = volume >= 0 && volume <= 4 ? 0.1f + 0.2f * volume : 0.5f;

        Utils utils = Utils.getInstance();
        char[] digits = utils.preferredDigits(ActivityAlarmPlay.this);
        utils.prepareTextView(txtAlarmName);
        utils.prepareTextView(txtTime);
        utils.prepareTextView(findViewById(R.id.textView79));
        utils.prepareTextView(btnMute);

        txtAlarmName.setText("یادداشت : " + title);
        btnMute.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // stop and release sit in separate try blocks so that a failing stop still lets
                // release run.
                try {
                    player.stop();
                } catch (IllegalStateException e) {
                    e.printStackTrace();
                }
                try {
                    player.release();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        (new Handler()).postDelayed(new Runnable() {
            @Override
            public void run() {
                Statics.setNextAlarm();
            }
        }, 1500);


        Calendar calendar = Calendar.getInstance();
        StringBuilder builder = new StringBuilder();
        builder.append(utils.formatNumber(utils.PrepareNumberForClock(calendar.get(Calendar.HOUR_OF_DAY)), digits)).append(":").append(utils.formatNumber(utils.PrepareNumberForClock(calendar.get(Calendar.MINUTE)), digits));
        txtTime.setText(builder.toString());

        Statics.setNextAlarm();
        // Only speaking alarms read type and gender; a gender of true selects the male voice
        // folder.
        if (speech) {
            type = extras.getInt("type", 1);

            boolean gender = extras.getBoolean("gender", false);
            playTalkingAlarm(gender);
        } else {
            playAlarm();
        }


    }


    private void playAlarm() {
        try {
            if (player.isPlaying()) {
                player.stop();
                player.release();
            }

            AssetFileDescriptor descriptor = getAssets().openFd("Alarm.mp3");
            player.setDataSource(descriptor.getFileDescriptor(), descriptor.getStartOffset(), descriptor.getLength());
            descriptor.close();

            player.prepare();
            player.setVolume(playerVolume, playerVolume);
            // Looping keeps the alarm sounding until mute or onDestroy stops it.
            player.setLooping(true);
            player.start();
            Calendar c = Calendar.getInstance();
            CivilDate civilDate = new CivilDate(c);
            DateConverter.civilToPersian(civilDate);
        } catch (Exception e) {
            StringBuilder builder = new StringBuilder();
            builder.append("line 118 ActivityAlarmPlay").append("\n").append(e.getMessage()).append("\n");
            builder.toString();
            e.printStackTrace();
        }
    }


    /**
     * Plays one clip from alarmman/ or alarmwoman/ a single time: V2.mp3 when type is 4, otherwise
     * V1.mp3. The first descriptor is closed before the second is opened.
     */
    private void playTalkingAlarm(boolean male) {
        String folder = "alarmwoman/";
        if (male) {
            folder = "alarmman/";
        }

        try {
            if (player.isPlaying()) {
                player.stop();
                player.release();
            }

            AssetFileDescriptor descriptor = getAssets().openFd(folder+"V1.mp3");
            if(type==4){
                descriptor.close();
                descriptor = getAssets().openFd(folder+"V2.mp3");
            }
            player.setDataSource(descriptor.getFileDescriptor(), descriptor.getStartOffset(), descriptor.getLength());
            descriptor.close();

            player.prepare();
            player.setVolume(playerVolume, playerVolume);
            player.setLooping(false);
            player.start();
            Calendar c = Calendar.getInstance();
            CivilDate civilDate = new CivilDate(c);
            DateConverter.civilToPersian(civilDate);




        } catch (Exception e) {
            StringBuilder builder = new StringBuilder();
            builder.append("error line 155 ActivityAlarmPlay").append("\n").append(e.getMessage()).append("\n");
            builder.toString();
            e.printStackTrace();
        }
    }

    @Override
    protected void onDestroy() {
        // Each call is guarded because mute may already have stopped and released the player.
        try {
            player.stop();
        } catch (IllegalStateException e) {
            e.printStackTrace();
        }
        try {
            player.release();
        } catch (Exception e) {
            e.printStackTrace();
        }
        super.onDestroy();
    }
}
