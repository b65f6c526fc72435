/*
 * Tests the main screen and the home-screen widget showing the chosen city's weather. Each
 * forecast comes from the server behind the StandIn rule, and the looper is pumped until a
 * forecast timestamp is stored. Expected values are mostly read back from the cached daily and
 * hourly JSON through cached, so screen text is checked against the data the app itself saved. The
 * cache test is the exception: it writes bodies built by list from DAY and HOUR. Every test shares
 * state through App.preferences, with per-city keys built as city + "WeatherDaily", city +
 * "WeatherHourly" and city + "weatherTime" (lowercase w).
 */
package ir.belderia.weatherfarsi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static org.robolectric.shadows.ShadowLooper.shadowMainLooper;

import android.appwidget.AppWidgetManager;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import org.json.JSONException;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import ir.belderia.weatherfarsi.Activity.ActivityCompass;
import ir.belderia.weatherfarsi.Activity.ActivityMain;
import ir.belderia.weatherfarsi.calender.Ahadis;
import ir.belderia.weatherfarsi.calender.CivilDate;
import ir.belderia.weatherfarsi.calender.DateConverter;
import ir.belderia.weatherfarsi.constructor.Weather;
import ir.belderia.weatherfarsi.utils.Utils;

/**
 * The weather of the chosen city on the main screen and the widget, with the weather service's
 * stand-in; Volley delivers on the main looper.
 */
@RunWith(RobolectricTestRunner.class)
public class WeatherJobTest {
    /**
     * One daily entry. Its max of 41.9 is cut by an int cast to 41, which the cache test expects
     * to see as "۴۱".
     */
    private static final String DAY = "{\"dt\":1766000000,\"temp\":{\"min\":-3.5,\"max\":41.9},\"weather\":[{\"description\":\"snow\",\"icon\":\"13d\"}]}";
    /**
     * One hourly entry. Its temp of -7.8 truncates toward zero to -7, not -8, which the cache test
     * expects to see as "-۷°".
     */
    private static final String HOUR = "{\"dt\":1766000000,\"main\":{\"temp\":-7.8,\"feels_like\":-9,\"humidity\":77},"
            + "\"weather\":[{\"icon\":\"13n\"}],\"wind\":{\"speed\":3.5},\"clouds\":{\"all\":64}}";
    /**
     * Expected strings are formatted with the same Utils singleton the app uses, so digit and
     * description conversions match by construction.
     */
    private final Utils utils = Utils.getInstance();
    /**
     * The rule is an instance field, so JUnit applies it around each test method separately.
     */
    @Rule
    public final TestKit.StandIn standIn = new TestKit.StandIn();

    /**
     * With nothing stored, the first launch must pick Tehran and store its coordinates before any
     * weather arrives.
     */
    @Test
    public void mainScreenShowsTheServedForecastOfTheDefaultCity() throws Exception {
        ActivityMain main = Robolectric.setupActivity(ActivityMain.class);
        assertEquals("Tehran", App.preferences.getString("city_en", null));
        assertEquals("35.728786", App.preferences.getString("city_lat", null));
        assertEquals("51.386258", App.preferences.getString("city_lng", null));
        assertEquals("تهران", text(main.findViewById(R.id.txtCityName)));
        // An "after" of 0 waits for any stored timestamp, meaning the first successful fetch.
        awaitWeather("Tehran", 0);
        Weather weather = cached("Tehran");
        Weather.Day day5 = weather.getDailyWeather().getDay5();
        // The max is cast to int before formatting, so the screen shows the whole-degree part in
        // Persian digits.
        assertEquals(number(weather.getDailyWeather().getDay0().getMax()), text(main.findViewById(R.id.txtWeatherMainMaxNumber)));
        assertEquals(number(weather.getHourlyWeather().getHour0().getTemp()) + "°", text(main.findViewById(R.id.txtWeatherMainAvrage)));
        assertEquals(number(weather.getHourlyWeather().getHour4().getTemp()) + "°", text(main.findViewById(R.id.txtWeatherHour4)));
        assertEquals(utils.TranslateDsc(day5.getDescription()), text(main.findViewById(R.id.txtWeatherDscDay5)));
        // The icon is compared by the resource id its drawable was created from, because the
        // drawables themselves can't be compared for equality.
        assertEquals(Utils.getIconResourceId(day5.getIcon(), "main"),
                shadowOf(((ImageView) main.findViewById(R.id.imgWeatherDailyIconDay5)).getDrawable()).getCreatedFromResId());

        // The details panel is hidden until this click, so the humidity below is only checked
        // after it is shown.
        main.findViewById(R.id.llWeatherMoreInfo).performClick();
        assertEquals(View.VISIBLE, main.findViewById(R.id.llWeatherDetailes).getVisibility());
        // The Persian percent sign is appended before formatting; only the digits are converted.
        assertEquals(utils.formatNumber(weather.getHourlyWeather().getHour0().getHumidity() + "٪", utils.persianDigits),
                text(main.findViewById(R.id.txtHumidity)));
        // the compass reads city_lat with no default
        main.findViewById(R.id.imgMainCompass).performClick();
        // The test only needs this setup not to throw. That holds because city_lat was stored at
        // launch, as asserted above.
        Robolectric.buildActivity(ActivityCompass.class, shadowOf(main).getNextStartedActivity()).setup();
    }

    @Test
    public void choosingACityStoresItAndShowsNoOldWeatherUnderItsName() throws Exception {
        ActivityController<ActivityMain> controller = Robolectric.buildActivity(ActivityMain.class).setup();
        // Tehran's weather is awaited first, so later failures come only from the Shiraz request.
        awaitWeather("Tehran", 0);
        // the new city's forecast can't be fetched: the proxy points at a closed port
        System.setProperty("http.proxyPort", "9");
        controller.get().findViewById(R.id.txtWeatherCityName).performClick();
        // The latest dialog is the city picker opened by the click on the city name.
        ListView cities = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        // The index is found by the Persian name. If the name were missing, getItem would run past
        // the adapter's end and fail the test.
        int shiraz = 0;
        while (!"شیراز".equals(cities.getAdapter().getItem(shiraz)))
            shiraz++;
        // A null view is passed; the found index serves as both position and id.
        cities.performItemClick(null, shiraz, shiraz);
        assertEquals(13, App.preferences.getInt("city", 0));
        assertEquals("شیراز", App.preferences.getString("city_name", null));
        assertEquals("Shiraz", App.preferences.getString("city_en", null));
        assertEquals("29.5918", App.preferences.getString("city_lat", null));
        assertEquals("52.5837", App.preferences.getString("city_lng", null));
        // One second lets the failing request finish. Shiraz's name must then show the "--"
        // placeholders, not Tehran's numbers.
        idle(1000);
        ActivityMain main = controller.get();
        assertEquals("شیراز", text(main.findViewById(R.id.txtCityName)));
        assertEquals("--", text(main.findViewById(R.id.txtWeatherMainAvrage)));
        assertEquals("--", text(main.findViewById(R.id.txtWeatherDailyNumberMinDay5)));
    }

    @Test
    public void cacheIsUsedWithin180MinutesAndRefetchedAfter() throws Exception {
        // older than 180 minutes, and a daily body Weather cannot parse: nothing shown, then fetched
        long old = System.currentTimeMillis() - 181 * 60000;
        // The daily body "<html>" is not JSON. The cache therefore can't be drawn, even though the
        // hourly body is valid.
        App.preferences.edit().putString("city_en", "Tehran").putString("TehranWeatherDaily", "<html>")
                .putString("TehranWeatherHourly", list(HOUR, 5)).putLong("TehranweatherTime", old).commit();
        ActivityMain main = Robolectric.setupActivity(ActivityMain.class);
        // Because the cached daily body can't be parsed, the screen keeps its placeholder.
        assertEquals("--", text(main.findViewById(R.id.txtWeatherMainMaxNumber)));
        // Waiting for a timestamp newer than old means waiting for the refetched forecast to be
        // stored.
        awaitWeather("Tehran", old);
        assertEquals(number(cached("Tehran").getDailyWeather().getDay0().getMax()), text(main.findViewById(R.id.txtWeatherMainMaxNumber)));

        // This is 179 minutes ago, inside the limit, so the cache must be used as is.
        long recent = System.currentTimeMillis() - 179 * 60000;
        // Six daily and five hourly entries cover day0 through day5 and hour0 through hour4, the
        // getters this class reads.
        App.preferences.edit().putString("TehranWeatherDaily", list(DAY, 6)).putString("TehranWeatherHourly", list(HOUR, 5)).putLong("TehranweatherTime", recent).commit();
        main = Robolectric.setupActivity(ActivityMain.class);
        idle(1000);
        // An unchanged timestamp after a second of idling shows that no fetch replaced the cache.
        assertEquals(recent, App.preferences.getLong("TehranweatherTime", 0));
        // Shows the truncated max, 41.9 → 41 → "۴۱".
        assertEquals("۴۱", text(main.findViewById(R.id.txtWeatherMainMaxNumber)));
        // -7.8 → -7; the minus sign stays Latin and only the digit becomes Persian.
        assertEquals("-۷°", text(main.findViewById(R.id.txtWeatherMainAvrage)));
        // The description "snow" is shown translated. Day3 is used because every entry is the
        // same.
        assertEquals("بارش برف", text(main.findViewById(R.id.txtWeatherDscDay3)));
    }

    @Test
    @Config(shadows = TestKit.Widgets.class)
    public void widgetShowsTheCityWeatherDateAndHadisAndKeepsItForAnUnknownCity() throws Exception {
        AppWidgetManager manager = AppWidgetManager.getInstance(App.context);
        // Views are rebuilt on each update, so getViewFor reflects the latest RemoteViews rather
        // than a merged old view.
        shadowOf(manager).setAlwaysRecreateViewsDuringUpdate(true);
        // The test expects creating the widget to lead to a fetch for the default city, which is
        // awaited next.
        int id = shadowOf(manager).createWidget(AppWidget.class, R.layout.app_widget);
        awaitWeather("Tehran", 0);
        View widget = shadowOf(manager).getViewFor(id);
        Weather weather = cached("Tehran");
        // The widget shows the whole-degree part with Latin digits, unlike the main screen's
        // Persian ones.
        String max = "" + (int) weather.getDailyWeather().getDay0().getMax();
        assertEquals(max, text(widget.findViewById(R.id.txtWidgetMaxTemp)));
        assertEquals("" + (int) weather.getHourlyWeather().getHour0().getTemp(), text(widget.findViewById(R.id.txtWidgetMainTemp)));
        assertEquals("تهران", text(widget.findViewById(R.id.txtWidgetCityName)));
        CivilDate today = new CivilDate();
        Ahadis hadis = utils.getHadisSokhanByDate(DateConverter.civilToPersian(today));
        // A day with no hadis entry gives null, and the widget is then expected to show empty
        // text.
        assertEquals(hadis == null ? "" : hadis.getHadis(), text(widget.findViewById(R.id.txtWidgetSokhan)));
        // Index 0 of infoForSpecificDay is the weekday name, which must start the Gregorian date
        // line, followed by a space.
        assertTrue(text(widget.findViewById(R.id.txtWidgetGeorgianDate)).startsWith(utils.infoForSpecificDay(today, utils.persianDigits)[0] + " "));
        // Clicking the widget root is expected to open ActivityMain.
        widget.findViewById(R.id.rvlWidgetMainLayout).performClick();
        assertEquals(ActivityMain.class.getName(), shadowOf(App.getInstance()).getNextStartedActivity().getComponent().getClassName());

        // the cached weather is drawn before the date
        shadowOf(manager).getAppWidgetProviderFor(id).onUpdate(App.context, manager, new int[]{id});
        // Lets the update's posted work run before the widget view is read again.
        idle(1000);
        widget = shadowOf(manager).getViewFor(id);
        assertEquals(max, text(widget.findViewById(R.id.txtWidgetMaxTemp)));

        // A city name the weather server does not know.
        App.preferences.edit().putString("city_en", "Atlantis").putString("city_name", "آتلانتیس").commit();
        shadowOf(manager).getAppWidgetProviderFor(id).onUpdate(App.context, manager, new int[]{id});
        idle(1000);
        widget = shadowOf(manager).getViewFor(id);
        assertEquals("آتلانتیس", text(widget.findViewById(R.id.txtWidgetCityName)));
        // The max is still Tehran's, so the widget keeps the last drawn weather when the new
        // city's fetch yields nothing.
        assertEquals(max, text(widget.findViewById(R.id.txtWidgetMaxTemp)));
        // No cache entry is written for the unknown city.
        assertFalse(App.preferences.contains("AtlantisWeatherDaily"));
    }

    /**
     * Builds a response body with "cod" "200" and a "list" array holding count copies of entry.
     * For example, list(DAY, 3) gives three identical days. A count below 1 still yields one
     * entry, because the first copy is appended before the loop.
     */
    private static String list(String entry, int count) {
        StringBuilder body = new StringBuilder("{\"cod\":\"200\",\"list\":[").append(entry);
        for (int i = 1; i < count; i++)
            body.append(',').append(entry);
        return body.append("]}").toString();
    }

    /**
     * Parses the daily and hourly strings cached under the city-prefixed keys, the same data the
     * screen was drawn from.
     */
    private static Weather cached(String city) throws JSONException {
        return new Weather(App.preferences.getString(city + "WeatherDaily", null), App.preferences.getString(city + "WeatherHourly", null));
    }

    /**
     * The int cast truncates toward zero, so -7.8 becomes -7 before its digits are made Persian.
     */
    private String number(double value) {
        return utils.formatNumber((int) value, utils.persianDigits);
    }

    /**
     * Fails with ClassCastException if the view is not a TextView.
     */
    private static String text(View view) {
        return ((TextView) view).getText().toString();
    }

    /**
     * Idles the main looper until the city's forecast is stored later than that time.
     */
    private static void awaitWeather(String city, long after) throws InterruptedException {
        // Runs at most 400 rounds of about 50 ms, roughly 20 seconds, then returns without
        // failing; the assertions that follow report a missing forecast.
        for (int i = 0; i < 400 && App.preferences.getLong(city + "weatherTime", 0) <= after; i++)
            idle(50);
    }

    /**
     * Runs the main looper for about millis. Volley posts responses from its own threads, so each
     * pass sleeps 25 ms before idling, giving those threads time to post. A millis of 0 or less
     * runs no pass at all.
     */
    private static void idle(long millis) throws InterruptedException {
        for (long end = System.currentTimeMillis() + millis; System.currentTimeMillis() < end; ) {
            Thread.sleep(25);
            shadowMainLooper().idle();
        }
    }
}
