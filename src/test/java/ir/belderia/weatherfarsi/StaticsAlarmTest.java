/*
 * Robolectric tests of the Statics scheduling of user alarms, spoken hours and the wake lock. Each
 * alarm lives as keys in App.preferences suffixed by its code plus a file of that code in
 * App.DIR_ALARM, as the alarm helper writes them. setNow fixes the local time, scheduled and local
 * read back what the shadow AlarmManager holds, and waitUntil covers work that finishes later on
 * the main looper.
 */
package ir.belderia.weatherfarsi;

import static ir.belderia.weatherfarsi.TestKit.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.PowerManager;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowPowerManager;
import org.robolectric.shadows.ShadowSystemClock;

import java.io.File;
import java.time.Duration;
import java.util.Calendar;

import ir.belderia.weatherfarsi.Activity.ActivityAlarmPlay;
import ir.belderia.weatherfarsi.service.ServiceSpeakHour;

@RunWith(RobolectricTestRunner.class)
public class StaticsAlarmTest {

    @After
    public void tearDown() {
        // setNow changes the process-wide default time zone, so it is restored after each test.
        restoreZone();
    }

    /** Stores an alarm as the alarm screens do; exactTime 0 makes it repeat on every day. */
    private static void alarm(String code, int hour, boolean enabled, boolean speech, long exactTime) throws Exception {
        // Stores the alarm's title, hour, on and speech flags, one-time flag and time, gender "m"
        // and type 4, each key ending in the code.
        SharedPreferences.Editor editor = App.preferences.edit().putString("title" + code, code)
                .putInt("hour" + code, hour).putBoolean("enabled" + code, enabled).putBoolean("speech" + code, speech)
                .putBoolean("atExact" + code, exactTime != 0).putLong("exactTime" + code, exactTime)
                .putString("gender" + code, "m").putInt("type" + code, 4);
        // A repeating alarm gets all seven day flags set, a one-time alarm gets none.
        for (int day = 0; day < 7; day++)
            editor.putBoolean("day" + day + code, exactTime == 0);
        editor.commit();
        // The file named by the code lists the alarm; createNewFile returning true shows that no
        // alarm of that code existed before.
        assertTrue(new File(App.DIR_ALARM + code).createNewFile());
    }

    @Test
    public void schedulesTheEarliestEnabledAlarm() throws Exception {
        setNow(Calendar.MONDAY, 8, 0);
        // Now is Monday 08:00:10, so "off" would fall at 08:30 but is disabled, "voice" is due at
        // 09:00, "once" at 10:00:10 and "tone" at 11:00; the earliest enabled one is "voice".
        alarm("off", 0, false, false, System.currentTimeMillis() + 1800000);
        alarm("tone", 11, true, false, 0);
        alarm("voice", 9, true, true, 0);
        alarm("once", 0, true, false, System.currentTimeMillis() + 7200000);
        Statics.setNextAlarm();
        Intent intent = shadowOf(scheduled(ActivityAlarmPlay.class).operation).getSavedIntent();
        assertEquals("Mon 09:00", local(scheduled(ActivityAlarmPlay.class).triggerAtTime));
        assertEquals("voice", intent.getStringExtra("title"));
        // The stored gender "m" must arrive as a true gender extra next to the speech flag.
        assertTrue(intent.getBooleanExtra("speech", false) && intent.getBooleanExtra("gender", false));
        assertEquals(4, intent.getIntExtra("type", 0));

        // With "voice" disabled, the one-time alarm at 10:00:10 comes first, shown by local as
        // 10:00.
        App.preferences.edit().putBoolean("enabledvoice", false).commit();
        Statics.setNextAlarm();
        assertEquals("Mon 10:00", local(scheduled(ActivityAlarmPlay.class).triggerAtTime));
        assertEquals("once", shadowOf(scheduled(ActivityAlarmPlay.class).operation).getSavedIntent().getStringExtra("title"));
    }

    @Test
    public void skipsARepeatingAlarmWithNoDays() throws Exception {
        assertTrue(new File(App.DIR_ALARM + "bare").createNewFile());
        // The file has no preferences at all; setNextAlarm runs on a daemon thread joined for at
        // most 10 s, so a search that never ends fails the test instead of hanging it.
        Thread next = new Thread(Statics::setNextAlarm);
        next.setDaemon(true);
        next.start();
        next.join(10000);
        assertFalse(next.isAlive());
        assertNull(scheduled(ActivityAlarmPlay.class));
    }

    @Test
    public void removesOnlyPastOneTimeAlarms() throws Exception {
        alarm("past", 0, true, false, System.currentTimeMillis() - 60000);
        alarm("future", 0, true, false, System.currentTimeMillis() + 60000);
        alarm("daily", 0, true, false, 0);
        // The daily alarm gets an exact time 1 ms after the epoch, long past, but as a repeating
        // alarm it must still be kept.
        App.preferences.edit().putLong("exactTimedaily", 1).commit();
        Statics.removeDeprecatedAlarms();
        waitUntil(() -> !new File(App.DIR_ALARM + "past").exists());
        assertTrue(new File(App.DIR_ALARM + "future").exists() && new File(App.DIR_ALARM + "daily").exists());
    }

    @Test
    public void speaksNextOnlyWithinItsHoursAndDaysAndNotWhenOff() throws Exception {
        App.preferences.edit().putString("speaker_type", "m").putInt("speaker_repeat_min", 30)
                .putInt("speaker_from_hour", 8).putInt("speaker_to_hour", 20)
                .putBoolean("speaker_repeat_day2", true).putBoolean("speaker_repeat_day4", true).commit();
        // 20:20 is past Monday's hours and Tuesday is off
        setNow(Calendar.MONDAY, 19, 50);
        Statics.checkSpeakHourAndSetAlarm();
        waitUntil(() -> scheduled(ServiceSpeakHour.class) != null);
        // speaker_repeat_day2 and day4 match Calendar.MONDAY and WEDNESDAY, so with Tuesday off
        // the next spoken hour falls on Wednesday morning.
        assertEquals("Wed 08:01", local(scheduled(ServiceSpeakHour.class).triggerAtTime));
        // hours that cross midnight: Tuesday is still off, so Wednesday's first minute is next
        App.preferences.edit().putInt("speaker_from_hour", 22).putInt("speaker_to_hour", 6).commit();
        setNow(Calendar.MONDAY, 23, 50);
        Statics.checkSpeakHourAndSetAlarm();
        waitUntil(() -> local(scheduled(ServiceSpeakHour.class).triggerAtTime).equals("Wed 00:00"));

        // A speaker_type of "n" must cancel the pending spoken-hour alarm.
        App.preferences.edit().putString("speaker_type", "n").commit();
        Statics.checkSpeakHourAndSetAlarm();
        waitUntil(() -> scheduled(ServiceSpeakHour.class) == null);
    }

    @Test
    public void wakeLockLetsGoAfterACall() {
        Statics.WakeUp(App.context);
        PowerManager.WakeLock lock = ShadowPowerManager.getLatestWakeLock();
        assertTrue(lock.isHeld());
        // The lock is held right after the call and released once 11 minutes of clock time pass,
        // so its timeout is at most that long.
        ShadowSystemClock.advanceBy(Duration.ofMinutes(11));
        assertFalse(lock.isHeld());
    }
}
