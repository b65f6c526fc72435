/*
 * Checks the calendar conversions. Gregorian and Persian dates are converted in both directions
 * around Persian year ends and leap years, and Gregorian dates are converted to Hijri.
 */
package ir.belderia.weatherfarsi.calender;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class DateConverterTest {

    /**
     * Each pair is checked both ways, so the round trip must hold. This depends on the date
     * classes' equals.
     */
    private static void assertSameDay(int year, int month, int day, int pYear, int pMonth, int pDay) {
        CivilDate civil = new CivilDate(year, month, day);
        PersianDate persian = new PersianDate(pYear, pMonth, pDay);
        assertEquals(persian, DateConverter.civilToPersian(civil));
        assertEquals(civil, DateConverter.persianToCivil(persian));
    }

    @Test
    public void convertsBothWaysAcrossYearEndsAndLeapYears() {
        // These pairs cross year boundaries. A Persian leap year must end on day 30 of month 12,
        // and a common year on day 29.
        assertSameDay(2024, 3, 20, 1403, 1, 1);
        assertSameDay(2025, 3, 20, 1403, 12, 30);
        assertSameDay(2025, 3, 21, 1404, 1, 1);
        assertSameDay(2026, 3, 20, 1404, 12, 29);
        assertSameDay(2026, 3, 21, 1405, 1, 1);
        assertSameDay(2026, 12, 17, 1405, 9, 26);
        assertSameDay(2024, 12, 31, 1403, 10, 11);
        assertSameDay(2025, 1, 1, 1403, 10, 12);
        // The Gregorian leap day must map correctly as well.
        assertSameDay(2024, 2, 29, 1402, 12, 10);
        assertEquals("آذر", DateConverter.civilToPersian(new CivilDate(2026, 12, 17)).getMonthName());
    }

    @Test
    public void convertsToHijri() {
        // The first day of a Hijri year, checked field by field and by month name.
        AbstractDate newYear = DateConverter.civilToIslamic(new CivilDate(2023, 7, 19));
        assertEquals(1445, newYear.getYear());
        assertEquals(1, newYear.getMonth());
        assertEquals(1, newYear.getDayOfMonth());
        assertEquals("محرم", newYear.getMonthName());
        // The day before it must be day 29 of month 12 of the previous Hijri year.
        AbstractDate lastDay = DateConverter.civilToIslamic(new CivilDate(2023, 7, 18));
        assertEquals(new IslamicDate(1444, 12, 29), lastDay);
    }
}
