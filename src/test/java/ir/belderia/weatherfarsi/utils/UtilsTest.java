/*
 * Checks Utils, the shared singleton. It loads holidays, hadis and sayings from the shipped files,
 * drops hadis entries with impossible dates, and formats digits, clocks and Persian date
 * summaries. It also checks the text views' typefaces and unzip's error on a missing archive.
 * Because the singleton keeps its loaded lists, a test that loads other data must reload the
 * shipped file afterwards.
 */
package ir.belderia.weatherfarsi.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.util.Calendar;

import ir.belderia.weatherfarsi.App;
import ir.belderia.weatherfarsi.R;
import ir.belderia.weatherfarsi.calender.CivilDate;
import ir.belderia.weatherfarsi.calender.PersianDate;

@RunWith(RobolectricTestRunner.class)
public class UtilsTest {
    private final Utils utils = Utils.getInstance();

    @Test
    public void loadsHolidaysHadisAndSayingsFromTheShippedFiles() {
        // A holiday entry carries a title and an isTatil flag; a day without an entry gives null.
        assertTrue(utils.getHolidayByDate(new PersianDate(1405, 1, 2)).isTatil());
        assertEquals("روز بزرگداشت سعدی", utils.getHolidayByDate(new PersianDate(1405, 2, 1)).getTitle());
        assertFalse(utils.getHolidayByDate(new PersianDate(1405, 2, 1)).isTatil());
        assertNull(utils.getHolidayByDate(new PersianDate(1405, 2, 2)));
        assertTrue(utils.getHadisSokhanByDate(new PersianDate(1405, 9, 26)).getHadis().length() > 0);
        assertNull(utils.getHadisSokhanByDate(new PersianDate(1405, 2, 2)));
        // Exactly 7 sayings are expected from the shipped data.
        assertEquals(7, utils.getSokhanan().size());
    }

    @Test
    public void dropsHadisWithAnImpossibleDate() throws Exception {
        // Month 13 is impossible. Day 30 of month 12 is impossible in 1404 and valid in 1403, as
        // the leap-year pairs in DateConverterTest show.
        utils.loadAhadis(new ByteArrayInputStream(("<ahadis><h year='1405' month='13' day='1' hadis='a' sokhan='b'/>"
                + "<h year='1404' month='12' day='30' hadis='c' sokhan='d'/><h year='1403' month='12' day='30' hadis='e' sokhan='f'/>"
                + "</ahadis>").getBytes("UTF-8")));
        // Only the 1403 entry survives loading.
        assertEquals(1, utils.getAhadis().size());
        assertEquals("f", utils.getHadisSokhanByDate(new PersianDate(1403, 12, 30)).getSokhan());
        // Reloads the shipped file so later tests on the shared singleton see the real data.
        utils.loadAhadis(App.context.getResources().openRawResource(R.raw.ahadis));
    }

    @Test
    public void formatsNumbersClocksAndDates() {
        // A null digit set still gives Persian digits, and the colon is kept.
        assertEquals("۱۲:۰۵", utils.formatNumber("12:05", null));
        // Input that already mixes Persian and Latin digits ends up all Persian.
        assertEquals("۱۲", utils.formatNumber("۱2", utils.persianDigits));
        // With this digit set under the test configuration, the text stays in Latin digits.
        assertEquals("12:05", utils.formatNumber("12:05", utils.ArabicDigits(App.context)));
        // The hour is not padded but the minute is, giving 7:05.
        assertEquals("۷:۰۵", utils.clockToString(7, 5, utils.persianDigits));
        assertEquals("05", utils.PrepareNumberForClock(5));
        Calendar afternoon = Calendar.getInstance();
        afternoon.set(Calendar.HOUR_OF_DAY, 13);
        afternoon.set(Calendar.MINUTE, 45);
        // 13:45 in 12-hour form becomes 1:45 with the afternoon suffix.
        assertEquals("۱:۴۵ ب.ظ", utils.getPersianFormattedClock(afternoon, utils.persianDigits, false));
        // With the 24-hour flag, the hour stays 13.
        assertEquals("۱۳:۴۵", utils.getPersianFormattedClock(afternoon, utils.persianDigits, true));
        afternoon.set(Calendar.HOUR_OF_DAY, 12);
        // Noon stays 12 rather than becoming 0 and takes the afternoon suffix.
        assertEquals("۱۲:۴۵ ب.ظ", utils.getPersianFormattedClock(afternoon, utils.persianDigits, false));
        Calendar day = Calendar.getInstance();
        // Calendar months count from zero, so the named constant is used.
        day.set(2026, Calendar.DECEMBER, 17);
        // Index 0 is the weekday, 2 the month name and 3 the year, all in Persian.
        String[] info = utils.infoForSpecificDay(new CivilDate(day), utils.persianDigits);
        assertEquals("پنج شنبه", info[0]);
        assertEquals("آذر", info[2]);
        assertEquals("۱۴۰۵", info[3]);
        // The summary puts a comma after the weekday and ends with a trailing space.
        assertEquals("پنج شنبه، ۲۶ آذر ۱۴۰۵ ", utils.dayTitleSummary(new CivilDate(day), utils.persianDigits));
    }

    @Test
    public void doaTextKeepsItsBoldFaceBesideRegularText() {
        TextView regular = new TextView(App.context);
        TextView doa = new TextView(App.context);
        utils.prepareTextView(regular);
        utils.prepareDoaTextView(doa);
        // The two views are expected to get different typeface objects.
        assertNotSame(regular.getTypeface(), doa.getTypeface());
    }

    @Test
    public void unzipReportsAMissingArchive() {
        // A missing archive must raise IOException rather than return quietly.
        assertThrows(IOException.class, () -> utils.unzip(App.context.getCacheDir() + "/none.zip", App.context.getCacheDir() + "/out"));
    }
}
