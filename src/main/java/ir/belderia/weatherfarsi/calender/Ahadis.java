/*
 * Immutable record that pairs a Persian date with its hadis text and its saying; the widget
 * setting screen looks one up for today and shows getSokhan.
 */
package ir.belderia.weatherfarsi.calender;

/**
 * The hadis and the saying shown for one Persian date.
 */
public class Ahadis {
    private final PersianDate date;
    private final String hadis;
    private final String sokhan;

    public Ahadis(PersianDate date, String hadis, String sokhan) {
        this.date = date;
        this.hadis = hadis;
        this.sokhan = sokhan;
    }

    public PersianDate getDate() {
        return date;
    }

    public String getHadis() {
        return hadis;
    }

    public String getSokhan() {
        return sokhan;
    }
}
