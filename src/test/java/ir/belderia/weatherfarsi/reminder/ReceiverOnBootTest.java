/*
 * Checks what a boot broadcast reschedules: the noon prayer call, its warning, the repeating
 * speaking clock and a saved alarm. The clock is fixed to a Monday with setNow, and switches and
 * settings are written to App.preferences. The test then waits for each alarm through TestKit
 * helpers and compares trigger times with prayer times or local clock strings.
 */
package ir.belderia.weatherfarsi.reminder;

import static ir.belderia.weatherfarsi.TestKit.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.welroria.PrayTime;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.util.Calendar;

import ir.belderia.weatherfarsi.Activity.ActivityAlarmPlay;
import ir.belderia.weatherfarsi.Activity.ActivityAzan;
import ir.belderia.weatherfarsi.Activity.ActivityPreAzan;
import ir.belderia.weatherfarsi.App;
import ir.belderia.weatherfarsi.service.ServiceSpeakHour;

@RunWith(RobolectricTestRunner.class)
public class ReceiverOnBootTest {

    @After
    public void tearDown() {
        restoreZone();
    }

    @Test
    public void rearmsThePrayerCallWarningSpeakingClockAndNextAlarmAfterAReboot() throws Exception {
        // Monday at 10:00.
        setNow(Calendar.MONDAY, 10, 0);
        turn(true, "azan_zohr_switch", "hoshdar_zohr_switch", "speaker_repeat_day2");
        // a speaking clock every 30 minutes from 8 to 20 on Mondays, and an alarm at 11 on Mondays
        App.preferences.edit().putString("hoshdar_zohr_minute", "3").putString("speaker_type", "m")
                .putInt("speaker_repeat_min", 30).putInt("speaker_from_hour", 8).putInt("speaker_to_hour", 20)
                .putString("titlewake", "wake").putInt("hourwake", 11).putBoolean("day2wake", true).commit();
        // A file named after the alarm's title "wake" is created under App.DIR_ALARM before the
        // broadcast.
        assertTrue(new File(App.DIR_ALARM + "wake").createNewFile());
        App.context.sendBroadcast(new Intent(Intent.ACTION_BOOT_COMPLETED));
        // The prayer call must be scheduled at the computed noon prayer time with no offset.
        awaitAlarm(ActivityAzan.class, at(0, PrayTime.Dhuhr, 0));
        // The warning is expected 3 minutes from that same time, matching hoshdar_zohr_minute "3".
        awaitAlarm(ActivityPreAzan.class, at(0, PrayTime.Dhuhr, 3));
        waitUntil(() -> scheduled(ServiceSpeakHour.class) != null);
        // From 10:00, a 30-minute repeat inside the 8–20 window gives 10:30.
        assertEquals("Mon 10:30", local(scheduled(ServiceSpeakHour.class).triggerAtTime));
        // The day2 keys match Calendar.MONDAY, whose value is 2, so the alarm at hour 11 falls at
        // 11:00 the same day.
        assertEquals("Mon 11:00", local(scheduled(ActivityAlarmPlay.class).triggerAtTime));
    }
}
