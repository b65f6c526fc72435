/*
 * Checks CityHelper built from the shipped resources. It finds the nearest city to a point and
 * looks up positions, names and coordinates by English or Persian name.
 */
package ir.belderia.weatherfarsi.utils;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import ir.belderia.weatherfarsi.constructor.City;

@RunWith(RobolectricTestRunner.class)
public class CityHelperTest {

    @Test
    public void findsTheNearestCityAndLooksNamesUp() {
        CityHelper cities = CityHelper.fromResources(RuntimeEnvironment.getApplication().getResources());
        City nearest = cities.getNearestCity(35.70, 51.42);
        // The distance is the sum of absolute differences: 0.028786 + 0.033742 = 0.062528.
        assertEquals(Math.abs(35.70 - 35.728786) + Math.abs(51.42 - 51.386258), nearest.getDistance(), 1e-9);
        assertEquals(95, cities.getPosition("Tehran", true));
        assertEquals(95, cities.getPosition("تهران", false));
        assertEquals("Tehran", cities.getEnglishName("تهران"));
        assertEquals("تهران", cities.getPersianName("Tehran"));
        // The latitude comes back as text with a leading sign.
        assertEquals("+35.728786", cities.getLatitude("Tehran", true));
        // An unknown name gives position 0, the same value a first entry would have.
        assertEquals(0, cities.getPosition("Atlantis", true));
        assertEquals(cities.getPersianNameArray().length, cities.getCompiledArray().size());
    }
}
