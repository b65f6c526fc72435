/*
 * Robolectric tests of the calendar screen opened from the main weather icon. It shows a ViewPager
 * of month grids, where page 600 is the current Persian month and each higher page is one month
 * earlier, above a header of Persian, lunar and Gregorian dates, a reset button, the chosen day's
 * occasion, hadith and Dhuhr time. The helpers find a month's fragment by the tag
 * FragmentPagerAdapter gives it and scan its week rows for a cell showing a day in Persian digits.
 * They also compare the header with Utils.infoForSpecificDay for a given date.
 */
package ir.belderia.weatherfarsi.Activity;

import static ir.belderia.weatherfarsi.TestKit.open;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.welroria.PrayTime;
import com.welroria.WelroRiaCalculator;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Calendar;

import ir.belderia.weatherfarsi.R;
import ir.belderia.weatherfarsi.calender.CivilDate;
import ir.belderia.weatherfarsi.calender.DateConverter;
import ir.belderia.weatherfarsi.calender.PersianDate;
import ir.belderia.weatherfarsi.utils.Utils;

@RunWith(RobolectricTestRunner.class)
public class ActivityWeatherTest {
    private final Utils utils = Utils.getInstance();
    /**
     * Persian digit characters, used both to format expected numbers and to match grid cells by
     * their text.
     */
    private final char[] digits = utils.persianDigits;
    private ActivityWeather weather;
    private ViewPager pager;

    @Before
    public void openFromMain() {
        weather = open(R.id.imgMainWeather, ActivityWeather.class).get();
        pager = (ViewPager) weather.findViewById(R.id.calendar_pager);
    }

    private void showPage(int page) {
        // Switching without animation and then idling the main looper lets the pager's page-change
        // callbacks run before the next check.
        pager.setCurrentItem(page, false);
        shadowOf(Looper.getMainLooper()).idle();
    }

    private String text(int id) {
        return ((TextView) weather.findViewById(id)).getText().toString();
    }

    /**
     * A fragment exists only for pages the pager has created, so the page must be shown first or
     * findFragmentByTag returns null and getView fails.
     */
    private ViewGroup grid(int page) {
        return (ViewGroup) weather.getSupportFragmentManager()
                .findFragmentByTag("android:switcher:" + R.id.calendar_pager + ":" + page).getView();
    }

    private TextView cell(int page, int day) {
        ViewGroup grid = grid(page);
        // Row 0 is the weekday header, so the search starts at row 1, and each week row has seven
        // cells. Blank padding cells never equal a formatted day.
        for (int r = 1; r < grid.getChildCount(); r++)
            for (int c = 0; c < 7; c++) {
                TextView cell = (TextView) ((ViewGroup) grid.getChildAt(r)).getChildAt(c);
                if (cell.getText().toString().equals(utils.formatNumber(day, digits)))
                    return cell;
            }
        // Throwing names the missing day and fails the test at once, rather than returning null to
        // a later cast or click.
        throw new AssertionError("no day " + day);
    }

    private int color(int res) {
        return ContextCompat.getColor(weather, res);
    }

    private void assertShows(CivilDate date) {
        // info[1] supplies the day label and info[2] joined with info[3] the month label, while
        // info[5] and info[4] supply the lunar and Gregorian labels.
        String[] info = utils.infoForSpecificDay(date, digits);
        assertEquals(utils.formatNumber(info[1], digits), text(R.id.txtPersianDay));
        assertEquals(info[2] + info[3], text(R.id.txtPersianMonth));
        assertEquals(info[5], text(R.id.txtQamariDate));
        assertEquals(info[4], text(R.id.txtGeorgianDate));
    }

    @Test
    public void opensOnTodayPagesMonthsTapsADayAndResets() {
        CivilDate today = new CivilDate();
        PersianDate todayP = DateConverter.civilToPersian(today);
        assertShows(today);
        // Opening always lands on page 600, with today's cell drawn on the accent color.
        assertEquals(600, pager.getCurrentItem());
        assertEquals(color(R.color.colorAccent),
                ((ColorDrawable) cell(600, todayP.getDayOfMonth()).getBackground()).getColor());

        showPage(601);
        // The month before Farvardin is the twelfth month of the previous year, so month 1 wraps
        // to 12. Day 10 of that month is tapped later.
        PersianDate previous = todayP.getMonth() == 1 ? new PersianDate(todayP.getYear() - 1, 12, 10)
                : new PersianDate(todayP.getYear(), todayP.getMonth() - 1, 10);
        // Paging to another month puts that month's first day in the header and makes the reset
        // button visible.
        assertShows(DateConverter.persianToCivil(new PersianDate(previous.getYear(), previous.getMonth(), 1)));
        assertEquals(View.VISIBLE, weather.findViewById(R.id.reset_button).getVisibility());

        cell(601, 10).performClick();
        CivilDate tapped = DateConverter.persianToCivil(previous);
        assertShows(tapped);
        // Calendar months are 0-based while CivilDate months are 1-based, hence the minus one. The
        // Dhuhr label must match the calculator's time for the tapped date, not for today.
        Calendar day = Calendar.getInstance();
        day.set(tapped.getYear(), tapped.getMonth() - 1, tapped.getDayOfMonth());
        assertEquals(utils.clockToString(new WelroRiaCalculator(utils.getCalculationMethod(weather))
                        .calculate(day.getTime(), utils.getCoordinate(weather)).get(PrayTime.Dhuhr), digits, tapped),
                text(R.id.txtDhuhr));

        // Reset moves the pager back through the main looper, so it is idled before page 600,
        // today's header and the hidden button are checked.
        weather.findViewById(R.id.reset_button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(600, pager.getCurrentItem());
        assertShows(today);
        assertEquals(View.GONE, weather.findViewById(R.id.reset_button).getVisibility());
    }

    @Test
    public void farvardin1406MarksHolidaysAndFridaysAndTellsAndSharesTheirOccasions() {
        PersianDate todayP = DateConverter.civilToPersian(new CivilDate());
        // Months are counted as year * 12 + month - 1. If today were 1403/5, that gives 16840
        // against 16872 for 1406/1, and the page is 600 - 32 = 568; later months get lower pages.
        int page = 600 - (1406 * 12 - (todayP.getYear() * 12 + todayP.getMonth() - 1));
        showPage(page);
        ViewGroup header = (ViewGroup) grid(page).getChildAt(0);
        assertEquals("ش", ((TextView) header.getChildAt(0)).getText().toString());
        assertEquals("ج", ((TextView) header.getChildAt(6)).getText().toString());
        // 1 Farvardin 1406 is a Sunday, the second column
        ViewGroup firstWeek = (ViewGroup) grid(page).getChildAt(1);
        // The month starts on Sunday, so the Saturday cell of the first week stays blank.
        assertEquals("", ((TextView) firstWeek.getChildAt(0)).getText().toString());
        assertEquals(cell(page, 1), firstWeek.getChildAt(1));

        // With day 1 on Sunday, day 6 is a Friday and gets the holiday color. Day 12 gets it too
        // without being a Friday, while Thursday the 5th and day 29 keep the normal text color,
        // the latter despite having an occasion.
        assertEquals(color(R.color.colorHoliday), cell(page, 12).getCurrentTextColor());
        assertEquals(color(R.color.colorHoliday), cell(page, 6).getCurrentTextColor());
        assertEquals(color(R.color.colorText), cell(page, 5).getCurrentTextColor());
        assertEquals(color(R.color.colorText), cell(page, 29).getCurrentTextColor());

        cell(page, 1).performClick();
        assertEquals("عید نوروز", text(R.id.calendar_info));
        // Tapping the occasion text shares it through a chooser, whose wrapped intent carries the
        // same text as EXTRA_TEXT.
        weather.findViewById(R.id.calendar_info).performClick();
        Intent chooser = shadowOf(weather.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals("عید نوروز", chooser.<Intent>getParcelableExtra(Intent.EXTRA_INTENT).getStringExtra(Intent.EXTRA_TEXT));
        assertEquals(utils.getHadisSokhanByDate(new PersianDate(1406, 1, 1)).getHadis(), text(R.id.hadis_text));
        assertEquals(utils.getHadisSokhanByDate(new PersianDate(1406, 1, 1)).getSokhan(), text(R.id.sokhanText));
        cell(page, 29).performClick();
        assertEquals("ولادت امام رضا (ع)", text(R.id.calendar_info));
        // A day without an occasion shows the fixed placeholder text, and its hadith view shows
        // "---".
        cell(page, 5).performClick();
        assertEquals("مناسبتی وجود ندارد", text(R.id.calendar_info));
        assertEquals("---", text(R.id.hadis_text));
    }
}
