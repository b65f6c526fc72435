/*
 * Full-screen prayer-call screen: onCreate reads an integer "type" extra to pick one of three
 * prayer slots, highlights that slot and sets the preference keys for it. It then fills the city,
 * date and today's prayer times, and starts playback through playAzan. A single MediaPlayer field
 * is shared by playAzan, the play/pause button, the mute area and onDestroy. The two key fields
 * must be set by the switch before playAzan runs, because it reads them to choose the audio file
 * and volume.
 */
package ir.belderia.weatherfarsi.Activity;

import android.content.res.AssetFileDescriptor;
import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.graphics.Typeface;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.support.design.widget.FloatingActionButton;
import android.support.v4.content.ContextCompat;
import android.view.View;

import com.welroria.Clock;
import com.welroria.Coordinate;
import com.welroria.PrayTime;
import com.welroria.WelroRiaCalculator;

import ir.belderia.weatherfarsi.App;
import ir.belderia.weatherfarsi.R;
import ir.belderia.weatherfarsi.Statics;
import ir.belderia.weatherfarsi.calender.CivilDate;
import ir.belderia.weatherfarsi.calender.DateConverter;
import ir.belderia.weatherfarsi.databinding.ActivityAzanBinding;
import ir.belderia.weatherfarsi.utils.Utils;

import java.io.File;
import java.util.Calendar;
import java.util.Date;
import java.util.Map;

public class ActivityAzan extends ActivityParent {
    ActivityAzanBinding root;
    /**
     * Created with the activity so that every listener and playAzan act on the same player
     * instance.
     */
    MediaPlayer player = new MediaPlayer();
    /**
     * Preference key for the chosen audio file name; set in onCreate's switch and read by
     * playAzan.
     */
    String azan_key = "";
    /**
     * Preference key for the playback volume; set alongside azan_key and read by playAzan.
     */
    String volume_key = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        root = DataBindingUtil.setContentView(this, R.layout.activity_azan);
        Statics.WakeUp(getApplicationContext());

        // The extra is unboxed to int, so the launching intent must carry an integer "type"; a
        // missing extra throws here. Values 0, 1 and 2 map to the three slots, and any other value
        // highlights nothing and leaves both keys at their initial empty values.
        switch ((int) getIntent().getExtras().get("type")) {
            // Unlike the other two cases, this one leaves txtAzanType with the text the layout
            // gives it.
            case 0:
                root.txtAzanSobh.setTextColor(Color.WHITE);
                root.imgAzanType.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.azan_sobhe_title));
                azan_key = "moazzen_sobh";
                volume_key = "volume_sobh";
                root.llSobh.setBackgroundColor(Color.parseColor("#FF2D79C4"));
                break;
            case 1:
                root.txtAzanType.setText("اذان ظهر");
                root.txtAzanZohr.setTextColor(Color.WHITE);
                root.imgAzanType.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.azan_zohre_title));
                azan_key = "moazzen_zohr";
                volume_key = "volume_zohr";
                root.llZohr.setBackgroundColor(Color.parseColor("#FF2D79C4"));
                break;
            case 2:
                root.txtAzanType.setText("اذان مغرب");
                root.txtAzanMaghrib.setTextColor(Color.WHITE);
                root.imgAzanType.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.azan_maghreb_title));
                azan_key = "moazzen_maghrib";
                volume_key = "volume_maghrib";
                root.llMaghrib.setBackgroundColor(Color.parseColor("#FF2D79C4"));
                break;
        }


        // The city name comes from preferences and falls back to the literal default when no city
        // is stored.
        root.txtAzanCity.setText("به افق " + App.preferences.getString("city_name", "تهران"));
        CivilDate civil = new CivilDate();
        Utils utils = Utils.getInstance();
        char[] digits = utils.preferredDigits(this);
        // The day info is read by index: entries 0 to 3 build the solar date line, with entry 1
        // converted to the preferred digits, and entry 5 is the lunar line; entry 4 is not used
        // here.
        String[] dayInfo = utils.infoForSpecificDay(civil, digits);
        root.txtAzanPersianDate.setText(dayInfo[0] + " " + utils.formatNumber(dayInfo[1], digits) + " " + dayInfo[2] + " " + dayInfo[3]);
        root.txtAzanGhamariDate.setText(dayInfo[5]);

        Coordinate coordinate = utils.getCoordinate(App.context);
        WelroRiaCalculator ptc = new WelroRiaCalculator(utils.getCalculationMethod(App.context));
        Date date = new Date(System.currentTimeMillis());
        // Times are computed for the current instant at the user's coordinate and calculation
        // method. Each line below formats hour and minute separately with PrepareNumberForClock
        // and the preferred digits, then joins them with a colon.
        Map<PrayTime, Clock> times = ptc.calculate(date, coordinate);
        root.txtAzanMaghrib.setText(utils.formatNumber(utils.PrepareNumberForClock(times.get(PrayTime.Maghrib).getHour()), digits)
                + ":"
                + utils.formatNumber(utils.PrepareNumberForClock(times.get(PrayTime.Maghrib).getMinute()), digits));

        root.txtAzanZohr.setText(utils.formatNumber(utils.PrepareNumberForClock(times.get(PrayTime.Dhuhr).getHour()), digits)
                + ":"
                + utils.formatNumber(utils.PrepareNumberForClock(times.get(PrayTime.Dhuhr).getMinute()), digits));

        // The morning slot displays the Imsak time from the calculator.
        root.txtAzanSobh.setText(utils.formatNumber(utils.PrepareNumberForClock(times.get(PrayTime.Imsak).getHour()), digits)
                + ":"
                + utils.formatNumber(utils.PrepareNumberForClock(times.get(PrayTime.Imsak).getMinute()), digits));

        root.txtToloo.setText(utils.formatNumber(utils.PrepareNumberForClock(times.get(PrayTime.Sunrise).getHour()), digits)
                + ":"
                + utils.formatNumber(utils.PrepareNumberForClock(times.get(PrayTime.Sunrise).getMinute()), digits)
        );

        root.txtGhoroob.setText(utils.formatNumber(utils.PrepareNumberForClock(times.get(PrayTime.Sunset).getHour()), digits)
                + ":"
                + utils.formatNumber(utils.PrepareNumberForClock(times.get(PrayTime.Sunset).getMinute()), digits)
        );

        root.txtMidnight.setText(utils.formatNumber(utils.PrepareNumberForClock(times.get(PrayTime.Midnight).getHour()), digits)
                + ":"
                + utils.formatNumber(utils.PrepareNumberForClock(times.get(PrayTime.Midnight).getMinute()), digits)
        );

        //*** fonts
        prepareViews();
        // The bold font is loaded from assets separately for the title and for the date.
        root.txtAzanType.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/IRANSansMobile_Bold.ttf"));
        root.txtAzanPersianDate.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/IRANSansMobile_Bold.ttf"));

        FloatingActionButton fabAzan = (FloatingActionButton) findViewById(R.id.fabAzan);
        fabAzan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // If the mute handler has already released the player, these calls throw
                // IllegalStateException, which is caught and only logged.
                try {
                    if (player.isPlaying())
                        player.pause();
                    else
                        player.start();
                } catch (IllegalStateException e) {
                    e.printStackTrace();
                }
            }
        });
        Statics.checkAzanAndSetAlarm();
        // Playback begins as soon as the screen is built, with no user action needed.
        playAzan();


        root.rvlMuteAzan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    // Stop and release are guarded separately so that release still runs when stop
                    // throws on a player that is not in a stoppable state.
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


    }

    public void playAzan() {
        try {

            if (player.isPlaying()) {
                player.stop();
                player.release();
            }

            // Uses the user-chosen file under App.DIR_DOA, defaulting to "1.mp3" when no file name
            // is stored for this slot.
            File f = new File(App.DIR_DOA + App.preferences.getString(azan_key, "1.mp3"));

            if (f.exists() == true) {
                player.setDataSource(f.getAbsolutePath());
            } else {
                // The bundled asset is used when the file is missing. Because it lives inside the
                // APK, it is passed as a descriptor plus start offset and length. The descriptor
                // is closed once the data source is set.
                AssetFileDescriptor afd = getAssets().openFd("moazzenzade.mp3");
                player.setDataSource(afd.getFileDescriptor(), afd.getStartOffset(), afd.getLength());
                afd.close();
            }

            // prepare blocks until the player is ready, which must happen before volume and start
            // are applied.
            player.prepare();

            // The same stored volume, 0.5 by default, is applied to both the left and right
            // channels.
            float volume = App.preferences.getFloat(volume_key, 0.5f);
            player.setVolume(volume, volume);
            // Looping is off, so the call plays once.
            player.setLooping(false);
            player.start();

            Calendar cal = Calendar.getInstance();
            CivilDate civil = new CivilDate(cal);

            DateConverter.civilToPersian(civil);
        } catch (Exception e) {
            String s = "error line 165 ActivityAzan" + "\n" + e.getMessage() + "\n";
            e.printStackTrace();
        }
    }


    @Override
    protected void onDestroy() {
        // The player is torn down when the activity dies. Each call is guarded on its own because
        // the mute area may already have stopped and released it.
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
