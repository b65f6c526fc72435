package ir.belderia.weatherfarsi.reminder;

import static ir.belderia.weatherfarsi.PrayerClock.at;
import static ir.belderia.weatherfarsi.PrayerClock.awaitAlarm;

import android.content.Intent;

import com.welroria.PrayTime;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import ir.belderia.weatherfarsi.Activity.ActivityAzan;
import ir.belderia.weatherfarsi.Activity.ActivityPreAzan;
import ir.belderia.weatherfarsi.App;
import ir.belderia.weatherfarsi.PrayerClock;

@RunWith(RobolectricTestRunner.class)
public class ReceiverOnBootTest {

    @After
    public void tearDown() {
        PrayerClock.restore();
    }

    @Test
    public void rearmsThePrayerCallAndWarningAfterAReboot() throws Exception {
        PrayerClock.setLocalTime(10, 0);
        PrayerClock.turn(true, "azan_zohr_switch", "hoshdar_zohr_switch");
        App.preferences.edit().putString("hoshdar_zohr_minute", "3").commit();
        App.context.sendBroadcast(new Intent(Intent.ACTION_BOOT_COMPLETED));
        awaitAlarm(ActivityAzan.class, at(0, PrayTime.Dhuhr, 0));
        awaitAlarm(ActivityPreAzan.class, at(0, PrayTime.Dhuhr, 3));
    }
}
