package ir.belderia.weatherfarsi.utils;

import static org.junit.Assert.assertEquals;

import android.content.res.Resources;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import ir.belderia.weatherfarsi.R;
import ir.belderia.weatherfarsi.constructor.City;

@RunWith(RobolectricTestRunner.class)
public class CityHelperTest {

    private CityHelper cities() {
        Resources res = RuntimeEnvironment.getApplication().getResources();
        return new CityHelper(res.getStringArray(R.array.cities_fa), res.getStringArray(R.array.cities_en),
                res.getStringArray(R.array.cities_lat), res.getStringArray(R.array.cities_lng));
    }

    @Test
    public void findsTheNearestCityAndLooksNamesUp() {
        CityHelper cities = cities();
        City nearest = cities.getNearestCity(35.70, 51.42);
        assertEquals(Math.abs(35.70 - 35.728786) + Math.abs(51.42 - 51.386258), nearest.getDistance(), 1e-9);
        assertEquals(95, cities.getPosition("Tehran", true));
        assertEquals(95, cities.getPosition("تهران", false));
        assertEquals("Tehran", cities.getEnglishName("تهران"));
        assertEquals("تهران", cities.getPersianName("Tehran"));
        assertEquals("+35.728786", cities.getLatitude("Tehran", true));
        assertEquals(0, cities.getPosition("Atlantis", true));
        assertEquals(cities.getPersianNameArray().length, cities.getCompiledArray().size());
    }
}
