/*
 * Robolectric tests of the prayer-call and warning alarms: TestKit.setNow fixes the local weekday
 * and time and puts the city where prayer times follow that zone, switches in App.preferences
 * choose the enabled prayers, and awaitAlarm waits for the Statics call to arm the expected prayer
 * time that at computes.
 */
package ir.belderia.weatherfarsi;

import static ir.belderia.weatherfarsi.TestKit.*;
import static org.junit.Assert.assertEquals;

import android.content.Intent;

import com.welroria.PrayTime;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Calendar;

import ir.belderia.weatherfarsi.Activity.ActivityAzan;
import ir.belderia.weatherfarsi.Activity.ActivityPreAzan;

@RunWith(RobolectricTestRunner.class)
public class PrayerAlarmsTest {

    @After
    public void tearDown() {
        // setNow replaces the process-wide default time zone, so it is put back after each test.
        restoreZone();
    }

    @Test
    public void armsTheNextEnabledPrayerCall() throws Exception {
        setNow(Calendar.MONDAY, 10, 0);
        turn(true, "azan_sobh_switch", "azan_zohr_switch", "azan_maghrib_switch");
        Statics.checkAzanAndSetAlarm();
        // At 10:00 the first enabled call still ahead is today's Dhuhr, sent with type 1.
        assertEquals(1, awaitAlarm(ActivityAzan.class, at(0, PrayTime.Dhuhr, 0)).getIntExtra("type", -1));

        setNow(Calendar.MONDAY, 22, 0);
        turn(false, "azan_sobh_switch");
        Statics.checkAzanAndSetAlarm();
        // At 22:00 with azan_sobh_switch off, the next enabled call is tomorrow's Dhuhr.
        assertEquals(1, awaitAlarm(ActivityAzan.class, at(1, PrayTime.Dhuhr, 0)).getIntExtra("type", -1));

        turn(false, "azan_zohr_switch", "azan_maghrib_switch");
        Statics.checkAzanAndSetAlarm();
        // With every switch off, the pending call alarm must be cancelled.
        waitUntil(() -> scheduled(ActivityAzan.class) == null);
    }

    @Test
    public void armsTheNextEnabledWarningItsMinutesBefore() throws Exception {
        setNow(Calendar.MONDAY, 10, 0);
        App.preferences.edit().putString("hoshdar_zohr_minute", "3").putString("hoshdar_toloo_minute", "2").commit();
        turn(true, "hoshdar_sobh_switch", "hoshdar_zohr_switch", "hoshdar_shab_switch");
        Statics.checkPreAzanAndSetAlarm();
        // The warning is armed hoshdar_zohr_minute minutes (3) before today's Dhuhr and carries
        // type 2 and minute 3.
        Intent warning = awaitAlarm(ActivityPreAzan.class, at(0, PrayTime.Dhuhr, 3));
        assertEquals(2, warning.getIntExtra("type", -1));
        assertEquals(3, warning.getIntExtra("minute", -1));

        setNow(Calendar.MONDAY, 23, 55);
        turn(false, "hoshdar_sobh_switch");
        turn(true, "hoshdar_toloo_switch");
        Statics.checkPreAzanAndSetAlarm();
        // At 23:55 the next enabled warning is tomorrow's Sunrise, 2 minutes early as
        // hoshdar_toloo_minute says, with type 1.
        assertEquals(1, awaitAlarm(ActivityPreAzan.class, at(1, PrayTime.Sunrise, 2)).getIntExtra("type", -1));

        turn(false, "hoshdar_toloo_switch", "hoshdar_zohr_switch", "hoshdar_shab_switch");
        Statics.checkPreAzanAndSetAlarm();
        waitUntil(() -> scheduled(ActivityPreAzan.class) == null);
    }
}
