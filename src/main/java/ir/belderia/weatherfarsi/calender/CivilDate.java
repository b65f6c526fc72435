/*
 * Gregorian date built from fields or from a Calendar, with the Gregorian month names in Persian
 * and a day of week taken from its Julian day number.
 */
package ir.belderia.weatherfarsi.calender;

import java.util.Calendar;

/**
 * A Gregorian date.
 */
public class CivilDate extends AbstractDate {
    private static final String[] monthNames = {"ژانویه", "فوریه", "مارس", "آوریل", "مه", "ژوئن",
            "ژوئیه", "اوت", "سپتامبر", "اکتبر", "نوامبر", "دسامبر"};

    public CivilDate() {
        this(Calendar.getInstance());
    }

    public CivilDate(Calendar calendar) {
        // Calendar.MONTH counts from 0, while AbstractDate counts from 1.
        this(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH) + 1, calendar.get(Calendar.DAY_OF_MONTH));
    }

    public CivilDate(int year, int month, int day) {
        super(year, month, day);
    }

    @Override
    protected String[] getMonthNames() {
        return monthNames;
    }

    /**
     * Numbered as Calendar.DAY_OF_WEEK: 1 is Sunday and 7 is Saturday.
     */
    public int getDayOfWeek() {
        // For 2000-01-01 the Julian day number is 2451545, and (2451546 mod 7) + 1 gives 7,
        // Saturday.
        return (int) ((DateConverter.civilToJdn(this) + 1) % 7) + 1;
    }
}
