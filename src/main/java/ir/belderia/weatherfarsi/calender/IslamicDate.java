/*
 * Stores a Hijri year, month and day through the superclass constructor and supplies the twelve
 * Hijri month names; unlike PersianDate, it adds no range check of its own.
 */
package ir.belderia.weatherfarsi.calender;

/**
 * A date of the tabular (arithmetic) Hijri calendar.
 */
public class IslamicDate extends AbstractDate {
    private static final String[] monthNames = {"محرم", "صفر", "ربیع‌الاول", "ربیع‌الثانی",
            "جمادی‌الاول", "جمادی‌الثانی", "رجب", "شعبان", "رمضان", "شوال", "ذی‌القعده", "ذی‌الحجه"};

    public IslamicDate(int year, int month, int day) {
        super(year, month, day);
    }

    @Override
    protected String[] getMonthNames() {
        return monthNames;
    }
}
