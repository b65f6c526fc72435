/*
 * Checks the noon call to prayer end to end. Settings are first saved through
 * ActivitySettingManual, and a muezzin file and volume for noon are stored in preferences. The
 * alarm scheduled for today's Dhuhr is then opened, and its title, shown time, player source,
 * volume and mute are checked.
 */
package ir.belderia.weatherfarsi.Activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import com.welroria.PrayTime;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowMediaPlayer.State;
import org.robolectric.shadows.util.DataSource;

import java.io.FileOutputStream;
import java.util.Calendar;

import ir.belderia.weatherfarsi.App;
import ir.belderia.weatherfarsi.R;
import ir.belderia.weatherfarsi.TestKit;

@RunWith(RobolectricTestRunner.class)
public class ActivityAzanTest {

    @After
    public void tearDown() {
        TestKit.restoreZone();
    }

    @Test
    public void ringsTheChosenMuezzinWithTheDaysTimes() throws Exception {
        TestKit.setNow(Calendar.MONDAY, 10, 0);
        // Every source reports an 800 ms duration, so the shadow player can prepare and start.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(800, 0));
        ActivityController<ActivitySettingManual> settings = TestKit.open(R.id.imgMainSetting, ActivitySettingManual.class);
        ActivitySettingManualTest.leave(settings);
        // Creates the file that moazzen_zohr names; the shadow player never reads its content.
        new FileOutputStream(App.DIR_DOA + "2.mp3").close();
        // commit writes synchronously before the alarm is opened, and PersianDigits false keeps
        // the shown time in the Latin digits that String.format produces below.
        App.preferences.edit().putString("moazzen_zohr", "2.mp3").putFloat("volume_zohr", 0.35f)
                .putBoolean("PersianDigits", false).commit();

        Calendar dhuhr = TestKit.at(0, PrayTime.Dhuhr, 0);
        // awaitAlarm yields the intent of the alarm set for that time, so the screen opens exactly
        // as the scheduled alarm would open it.
        ActivityAzan azan = Robolectric.buildActivity(ActivityAzan.class,
                TestKit.awaitAlarm(ActivityAzan.class, dhuhr)).setup().get();
        assertEquals("اذان ظهر", azan.root.txtAzanType.getText().toString());
        assertEquals(String.format("%02d:%02d", dhuhr.get(Calendar.HOUR_OF_DAY), dhuhr.get(Calendar.MINUTE)),
                azan.root.txtAzanZohr.getText().toString());
        assertEquals(State.STARTED, shadowOf(azan.player).getState());
        assertEquals(DataSource.toDataSource(App.DIR_DOA + "2.mp3"), shadowOf(azan.player).getDataSource());
        assertEquals(0.35f, shadowOf(azan.player).getLeftVolume(), 0.001f);
        // Mute releases the player, leaving it in END.
        azan.root.rvlMuteAzan.performClick();
        assertEquals(State.END, shadowOf(azan.player).getState());
    }
}
