package ir.belderia.weatherfarsi.calender;

/**
 * A Solar Hijri date. Months 1 to 6 have 31 days, 7 to 11 have 30, and Esfand has 30 only in a
 * leap year.
 */
public class PersianDate extends AbstractDate {
    private static final String[] monthNames = {"فروردین", "اردیبهشت", "خرداد", "تیر", "مرداد",
            "شهریور", "مهر", "آبان", "آذر", "دی", "بهمن", "اسفند"};

    /**
     * @throws IllegalArgumentException if the month or the day does not exist in that year
     */
    public PersianDate(int year, int month, int day) {
        super(year, month, day);
        if (month < 1 || month > 12 || day < 1 || day > (month <= 6 ? 31 : month <= 11 ? 30
                : DateConverter.persianYearStart(year + 1) - DateConverter.persianYearStart(year) - 336))
            throw new IllegalArgumentException("No such Persian date: " + year + "/" + month + "/" + day);
    }

    @Override
    protected String[] getMonthNames() {
        return monthNames;
    }
}
