/*
 * Every conversion goes through a Julian day number. Gregorian dates use integer formulas, Persian
 * years use a count of leap days from the epoch, and Islamic dates use a 30-year cycle of
 * alternating 30- and 29-day months. All divisions are integer divisions.
 */
package ir.belderia.weatherfarsi.calender;

/**
 * Converts dates through their Julian day numbers. The Persian calendar uses the 33-year rule
 * (a year is leap when (25 * year + 11) mod 33 < 8), which matches the official calendar for
 * 1178 to 1633 AP.
 */
public class DateConverter {
    private static final long PERSIAN_EPOCH = 1948320;
    private static final long ISLAMIC_EPOCH = 1948440;

    static long civilToJdn(CivilDate date) {
        long a = (14 - date.getMonth()) / 12;
        long y = date.getYear() + 4800 - a;
        long m = date.getMonth() + 12 * a - 3;
        return date.getDayOfMonth() + (153 * m + 2) / 5 + 365 * y + y / 4 - y / 100 + y / 400 - 32045;
    }

    private static CivilDate jdnToCivil(long jdn) {
        long a = jdn + 32044;
        long b = (4 * a + 3) / 146097;
        long c = a - 146097 * b / 4;
        long d = (4 * c + 3) / 1461;
        long e = c - 1461 * d / 4;
        long m = (5 * e + 2) / 153;
        return new CivilDate((int) (100 * b + d - 4800 + m / 10), (int) (m + 3 - 12 * (m / 10)),
                (int) (e - (153 * m + 2) / 5 + 1));
    }

    /**
     * Julian day number of 1 Farvardin of the year.
     */
    static long persianYearStart(int year) {
        // (8 * year + 21) / 33 counts the leap days before that year; year 1 starts at the epoch
        // itself.
        return PERSIAN_EPOCH + 365L * (year - 1) + (8L * year + 21) / 33;
    }

    public static PersianDate civilToPersian(CivilDate date) {
        long jdn = civilToJdn(date);
        // 12053 / 33 is the mean year length. For 2000-01-01 (JDN 2451545) this gives year 1378,
        // which starts at 2451259. So dayOfYear is 286, the month index is (286 - 6) / 30 = 9, and
        // the day is 286 - 276 + 1 = 11, which is month 10, day 11.
        int year = (int) ((33 * (jdn - PERSIAN_EPOCH) + 3) / 12053) + 1;
        int dayOfYear = (int) (jdn - persianYearStart(year));
        int month = dayOfYear < 186 ? dayOfYear / 31 : (dayOfYear - 6) / 30;
        return new PersianDate(year, month + 1, dayOfYear - daysBeforeMonth(month) + 1);
    }

    public static CivilDate persianToCivil(PersianDate date) {
        return jdnToCivil(persianYearStart(date.getYear()) + daysBeforeMonth(date.getMonth() - 1) + date.getDayOfMonth() - 1);
    }

    private static int daysBeforeMonth(int zeroBasedMonth) {
        return zeroBasedMonth < 6 ? 31 * zeroBasedMonth : 30 * zeroBasedMonth + 6;
    }

    private static long islamicMonthStart(long year, int month) {
        // (59 * (month - 1) + 1) / 2 gives month starts of 0, 30, 59 and so on, so months
        // alternate between 30 and 29 days.
        return ISLAMIC_EPOCH + (year - 1) * 354 + (3 + 11 * year) / 30 + (59 * (month - 1) + 1) / 2;
    }

    public static IslamicDate civilToIslamic(CivilDate date) {
        long jdn = civilToJdn(date);
        long year = (30 * (jdn - ISLAMIC_EPOCH) + 10646) / 10631;
        int month = 12;
        // Steps back from month 12 to the first month whose start is not after the day.
        while (islamicMonthStart(year, month) > jdn)
            month--;
        return new IslamicDate((int) year, month, (int) (jdn - islamicMonthStart(year, month)) + 1);
    }
}
