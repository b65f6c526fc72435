/*
 * Checks Jafari prayer times for Tehran against fixed expected clock times, with the JVM default
 * time zone pinned to Asia/Tehran around each test. assertTimes computes every time for noon of
 * the given date and compares the named pairs, allowing up to two minutes of difference.
 */
package com.welroria;

import static org.junit.Assert.assertTrue;

import java.util.Calendar;
import java.util.Map;
import java.util.TimeZone;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/**
 * Expected times were worked out separately with NOAA's solar equations (Meeus), evaluated at
 * each event's instant, for Tehran (35.6892 N, 51.3890 E).
 */
public class WelroRiaCalculatorTest {
    private TimeZone saved;

    @Before
    public void setUp() {
        // Saved so tearDown can restore the JVM-wide default and later tests do not inherit
        // Tehran.
        saved = TimeZone.getDefault();
        TimeZone.setDefault(TimeZone.getTimeZone("Asia/Tehran"));
    }

    @After
    public void tearDown() {
        TimeZone.setDefault(saved);
    }

    private static void assertTimes(int year, int month, int day, String... expected) {
        Calendar c = Calendar.getInstance();
        // clear resets every field, including seconds and milliseconds, so only the fields set
        // next count.
        c.clear();
        // Calendar months start at 0, hence month - 1.
        c.set(year, month - 1, day, 12, 0);
        Map<PrayTime, Clock> times = new WelroRiaCalculator(CalculationMethod.Jafari)
                .calculate(c.getTime(), new Coordinate(35.6892, 51.3890));
        for (int i = 0; i < expected.length; i += 2) {
            Clock clock = times.get(PrayTime.valueOf(expected[i]));
            String[] hm = expected[i + 1].split(":");
            int diff = Math.abs(clock.getHour() * 60 + clock.getMinute() - Integer.parseInt(hm[0]) * 60 - Integer.parseInt(hm[1]));
            // The difference is measured around the 24-hour dial, so 23:59 against 0:00 is 1440 -
            // 1439 = 1 minute; this lets a Midnight near 0:00 pass.
            assertTrue(expected[i] + " " + clock.getHour() + ":" + clock.getMinute(), Math.min(diff, 1440 - diff) <= 2);
        }
    }

    @Test
    public void computesJafariTimesForTehran() {
        assertTimes(2024, 12, 21, "Imsak", "5:39", "Fajr", "5:49", "Sunrise", "7:10", "Dhuhr", "12:03", "Asr", "14:37",
                "Sunset", "16:55", "Maghrib", "17:12", "Isha", "18:06", "Midnight", "23:22");
    }

    @Test
    public void usesTheOffsetOfThatDateWithDaylightSaving() {
        // This summer date falls under daylight saving in the zone's rules, so expecting Dhuhr
        // near 13:06 shows that the offset of that date is used.
        assertTimes(2021, 6, 21, "Sunrise", "5:49", "Dhuhr", "13:06", "Maghrib", "20:42", "Midnight", "0:19");
    }
}
