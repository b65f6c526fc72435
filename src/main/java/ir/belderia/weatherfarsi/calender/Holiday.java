package ir.belderia.weatherfarsi.calender;

/**
 * An occasion of the calendar; isTatil tells whether it is a day off.
 */
public class Holiday {
    private final PersianDate date;
    private final String title;
    private final boolean isTatil;

    public Holiday(PersianDate date, String title, boolean isTatil) {
        this.date = date;
        this.title = title;
        this.isTatil = isTatil;
    }

    public PersianDate getDate() {
        return date;
    }

    public String getTitle() {
        return title;
    }

    public boolean isTatil() {
        return isTatil;
    }
}
