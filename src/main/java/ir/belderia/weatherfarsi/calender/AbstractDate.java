/*
 * Base of the date classes. It holds a fixed year, month and day, takes month names from the
 * subclass, and compares dates by exact class and fields.
 */
package ir.belderia.weatherfarsi.calender;

/**
 * A day of some calendar; month is 1-based. Dates of the same calendar with the same fields are
 * equal.
 */
public abstract class AbstractDate {
    private final int year;
    private final int month;
    private final int day;

    protected AbstractDate(int year, int month, int day) {
        this.year = year;
        this.month = month;
        this.day = day;
    }

    protected abstract String[] getMonthNames();

    public int getYear() {
        return year;
    }

    public int getMonth() {
        return month;
    }

    public int getDayOfMonth() {
        return day;
    }

    public String getMonthName() {
        return getMonthNames()[month - 1];
    }

    @Override
    public boolean equals(Object o) {
        // Comparing classes rather than using instanceof keeps a Gregorian date and a Persian date
        // with equal numbers apart.
        if (o == null || o.getClass() != getClass())
            return false;
        AbstractDate d = (AbstractDate) o;
        return d.year == year && d.month == month && d.day == day;
    }

    @Override
    public int hashCode() {
        // With month below 13 and day below 32, different valid dates never collide; for example,
        // 1399/1/1 gives 582017.
        return (year * 13 + month) * 32 + day;
    }
}
