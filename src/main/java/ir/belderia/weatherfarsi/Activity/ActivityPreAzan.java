/*
 * Warning screen shown before a prayer time: it highlights one time row, shows the city and
 * today's dates, lists today's prayer times and plays a bundled clip. The "type" extra, from 0 to
 * 4, selects the highlighted row and the stored volume key: types 0 and 1 share the dawn key, and
 * types 3 and 4 share the sunset key. Times come from WelroRiaCalculator for the current date,
 * using the stored coordinates and calculation method. One MediaPlayer is shared by the play
 * button toggle, the mute button and onDestroy.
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
import ir.belderia.weatherfarsi.databinding.ActivityPreAzanBinding;
import ir.belderia.weatherfarsi.utils.Utils;

import java.util.Date;
import java.util.Map;

public class ActivityPreAzan extends ActivityParent {
    MediaPlayer player = new MediaPlayer();
    String volume_key = "";
    ActivityPreAzanBinding root;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        root = DataBindingUtil.setContentView(this, R.layout.activity_pre_azan);
        Bundle bundle = getIntent().getExtras();
        // Each case colours the row text white, sets the warning image and tints the row
        // background; values outside 0 to 4 highlight no row.
        switch ((Integer) bundle.get("type")) {
            case 0:
                root.txtAzanSobh.setTextColor(Color.WHITE);
                root.imgAzanType.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.hoshdar_azan));
                root.llSobh.setBackgroundColor(Color.parseColor("#FF2D79C4"));
                volume_key = "volume_sobh";
                break;
            case 1:
                root.txtToloo.setTextColor(Color.WHITE);
                root.imgAzanType.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.hoshdar_azan));
                root.llToloo.setBackgroundColor(Color.parseColor("#FF2D79C4"));
                volume_key = "volume_sobh";
                break;
            case 2:
                root.txtAzanZohr.setTextColor(Color.WHITE);
                root.imgAzanType.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.hoshdar_azan));
                root.llZohr.setBackgroundColor(Color.parseColor("#FF2D79C4"));
                volume_key = "volume_zohr";
                break;
            case 3:
                root.txtAzanMaghrib.setTextColor(Color.WHITE);
                root.imgAzanType.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.hoshdar_azan));
                root.llMaghrib.setBackgroundColor(Color.parseColor("#FF2D79C4"));
                volume_key = "volume_maghrib";
                break;
            case 4:
                root.txtMidnight.setTextColor(Color.WHITE);
                root.imgAzanType.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.hoshdar_azan));
                root.llMidNight.setBackgroundColor(Color.parseColor("#FF2D79C4"));
                volume_key = "volume_maghrib";
                break;
        }
        // Uses the stored city name, falling back to a default when none is stored.
        root.txtAzanCity.setText("به افق " + App.preferences.getString("city_name", "تهران"));
        CivilDate civilDate = new CivilDate();
        Utils utils = Utils.getInstance();
        char[] digits = utils.preferredDigits(this);
        // Parts 0 to 3 of the returned day info form the Persian date line, and part 5 forms the
        // lunar date line.
        String[] dayInfo = utils.infoForSpecificDay(civilDate, digits);
        root.txtAzanPersianDate.setText(dayInfo[0] + " " + utils.formatNumber(dayInfo[1], digits) + " " + dayInfo[2] + " " + dayInfo[3]);
        root.txtAzanGhamariDate.setText(dayInfo[5]);

        Coordinate coordinates = utils.getCoordinate(App.context);
        WelroRiaCalculator ptc = new WelroRiaCalculator(utils.getCalculationMethod(App.context));
        Date d = new Date(System.currentTimeMillis());
        // Produces a Clock for each PrayTime for today's date at the stored coordinates.
        Map<PrayTime, Clock> welroRia = ptc.calculate(d, coordinates);

        // Each row shows hour and minute, each passed through PrepareNumberForClock and then
        // formatNumber in the preferred digits; the dawn row below takes the Imsak entry.
        root.txtAzanMaghrib.setText(utils.formatNumber(utils.PrepareNumberForClock(welroRia.get(PrayTime.Maghrib).getHour()), digits)
                + ":" + utils.formatNumber(utils.PrepareNumberForClock(welroRia.get(PrayTime.Maghrib).getMinute()), digits));
        root.txtAzanZohr.setText(utils.formatNumber(utils.PrepareNumberForClock(welroRia.get(PrayTime.Dhuhr).getHour()), digits)
                + ":" + utils.formatNumber(utils.PrepareNumberForClock(welroRia.get(PrayTime.Dhuhr).getMinute()), digits));
        root.txtAzanSobh.setText(utils.formatNumber(utils.PrepareNumberForClock(welroRia.get(PrayTime.Imsak).getHour()), digits)
                + ":" + utils.formatNumber(utils.PrepareNumberForClock(welroRia.get(PrayTime.Imsak).getMinute()), digits));
        root.txtToloo.setText(utils.formatNumber(utils.PrepareNumberForClock(welroRia.get(PrayTime.Sunrise).getHour()), digits)
                + ":" + utils.formatNumber(utils.PrepareNumberForClock(welroRia.get(PrayTime.Sunrise).getMinute()), digits));
        root.txtGhoroob.setText(utils.formatNumber(utils.PrepareNumberForClock(welroRia.get(PrayTime.Sunset).getHour()), digits)
                + ":" + utils.formatNumber(utils.PrepareNumberForClock(welroRia.get(PrayTime.Sunset).getMinute()), digits));
        root.txtMidnight.setText(utils.formatNumber(utils.PrepareNumberForClock(welroRia.get(PrayTime.Midnight).getHour()), digits)
                + ":" + utils.formatNumber(utils.PrepareNumberForClock(welroRia.get(PrayTime.Midnight).getMinute()), digits));

        prepareViews();
        // These two fonts are set after prepareViews, so they are the ones these views keep.
        root.txtAzanType.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/IRANSansMobile_Bold.ttf"));
        root.txtAzanPersianDate.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/IRANSansMobile_Bold.ttf"));

        FloatingActionButton fabAzan = findViewById(R.id.fabAzan);
        fabAzan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    // Toggles between playing and paused. Any IllegalStateException from the
                    // player's state is caught and logged.
                    if (player.isPlaying())
                        player.pause();
                    else
                        player.start();
                } catch (IllegalStateException e) {
                    e.printStackTrace();
                }
            }
        });

        // Schedules the next warning before the clip plays.
        Statics.checkPreAzanAndSetAlarm();

        // The clip starts as soon as the screen is built, with no tap needed.
        playAzan();

        // Stops and releases the player; later toggle calls then throw IllegalStateException,
        // which the play button catches and logs.
        root.rvlMuteAzan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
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

    }

    /**
     * Plays the bundled rabbana clip at the volume ActivityPlayer stored under volume_key, or at
     * 0.5 when none is stored; any failure is logged and the clip stays silent.
     */
    public void playAzan() {
        try {
            if (player.isPlaying()) {
                player.stop();
                player.release();
            }
            AssetFileDescriptor descriptor = this.getAssets().openFd("rabbana.mp3");

            player.setDataSource(descriptor.getFileDescriptor(), descriptor.getStartOffset(), descriptor.getLength());
            descriptor.close();
            player.prepare();
            float volume = App.preferences.getFloat(volume_key, 0.5f);
            player.setVolume(volume, volume);
            player.setLooping(false);
            player.start();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onDestroy() {
        // stop and release have separate try blocks so release still runs when stop throws, for
        // example after the mute button already released the player.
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
