package ir.belderia.weatherfarsi;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.welroria.CalculationMethod;
import com.welroria.Clock;
import com.welroria.PrayTime;
import com.welroria.WelroRiaCalculator;

import org.robolectric.shadows.ShadowAlarmManager.ScheduledAlarm;

import java.util.Calendar;
import java.util.SimpleTimeZone;
import java.util.TimeZone;
import java.util.concurrent.Callable;

import ir.belderia.weatherfarsi.utils.Utils;

/**
 * The prayer alarms' clock in tests: the local time is set through the default time zone, and the
 * city sits on the equator at the longitude whose sun keeps that zone's time.
 */
public class PrayerClock {
    private static final TimeZone ZONE = TimeZone.getDefault();

    public static void setLocalTime(int hour, int minute) {
        long offset = (hour * 60 + minute - System.currentTimeMillis() / 60000 % 1440) * 60000;
        TimeZone.setDefault(new SimpleTimeZone((int) offset, "test"));
        double lng = offset / 240000.0;
        lng = lng > 180 ? lng - 360 : lng < -180 ? lng + 360 : lng;
        App.preferences.edit().putString("city_lat", "0").putString("city_lng", String.valueOf(lng)).commit();
    }

    public static void restore() {
        TimeZone.setDefault(ZONE);
    }

    /** Today (day 0) or tomorrow (day 1) at that prayer's hour and minute, less some minutes. */
    public static Calendar at(int day, PrayTime prayTime, int minutesBefore) {
        Calendar c = Calendar.getInstance();
        c.add(Calendar.DAY_OF_MONTH, day);
        Clock clock = new WelroRiaCalculator(CalculationMethod.Jafari)
                .calculate(c.getTime(), Utils.getInstance().getCoordinate(App.context)).get(prayTime);
        c.set(Calendar.HOUR_OF_DAY, clock.getHour());
        c.set(Calendar.MINUTE, clock.getMinute() - minutesBefore);
        return c;
    }

    /** The scheduled alarm that opens that screen, or null. */
    public static ScheduledAlarm alarm(Class<?> screen) {
        for (ScheduledAlarm a : shadowOf(App.alarmManager).getScheduledAlarms())
            if (shadowOf(a.operation).getSavedIntent().getComponent().getClassName().equals(screen.getName()))
                return a;
        return null;
    }

    /** Waits for the alarm that opens that screen in that minute and returns its intent. */
    public static Intent awaitAlarm(Class<?> screen, Calendar at) throws Exception {
        waitUntil(() -> {
            ScheduledAlarm a = alarm(screen);
            return a != null && a.triggerAtTime / 60000 == at.getTimeInMillis() / 60000;
        });
        return shadowOf(alarm(screen).operation).getSavedIntent();
    }

    /** Idles the main looper, where downloads and alarms report, until done holds (30 s at most). */
    public static void waitUntil(Callable<Boolean> done) throws Exception {
        for (int i = 0; !done.call(); i++) {
            assertTrue("timed out", i < 1500);
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
    }

    public static void turn(boolean on, String... switches) {
        for (String key : switches)
            App.preferences.edit().putBoolean(key, on).commit();
    }
}
