/*
 * Drives the main screen. onCreate binds the layout and stores a default city, then sets the font,
 * the click handlers and the content, in that order. Handlers open the drawer, pick a city or
 * start other screens through setEntry. setUI reads the stored city from App.preferences and asks
 * WeatherHelper for its weather; the callback fills the tiles in showWeather. Choosing a city
 * stores it and recreates the activity, so the whole chain runs again with the new city.
 */
package ir.belderia.weatherfarsi.Activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import ir.belderia.weatherfarsi.App;
import ir.belderia.weatherfarsi.R;
import ir.belderia.weatherfarsi.calender.CivilDate;
import ir.belderia.weatherfarsi.constructor.Weather;
import ir.belderia.weatherfarsi.databinding.ActivityMainBinding;
import ir.belderia.weatherfarsi.utils.CityHelper;
import ir.belderia.weatherfarsi.utils.Utils;
import ir.belderia.weatherfarsi.utils.WeatherHelper;

import java.util.Date;

/**
 * The launcher: the main tiles, the side drawer with the other screens, and the weather of the
 * chosen city.
 */
public class ActivityMain extends ActivityParent {
    /**
     * The binding is set in onCreate, and every handler and showWeather reach their views through
     * it, so none of them may run before setContentView.
     */
    ActivityMainBinding root;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // prepareViews walks the window's views to set their font, so the layout must be in place
        // first.
        root = DataBindingUtil.setContentView(this, R.layout.activity_main);
        // Runs before setUI, which reads the stored city_name and city_en.
        CityHelper.storeDefaultCity(getResources());
        prepareViews();
        setViewFunctions();
        setUI();
    }

    @Override
    protected void setViewFunctions() {
        super.setViewFunctions();
        root.btnMenu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                root.rlDrawer.setVisibility(View.VISIBLE);
            }
        });
        // One listener serves both the image and the text that close the drawer, by hiding it
        // again.
        View.OnClickListener drawerCloser = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                root.rlDrawer.setVisibility(View.GONE);
            }
        };
        root.imgDrawerCloser.setOnClickListener(drawerCloser);
        root.txtdrawerCloser.setOnClickListener(drawerCloser);
        // Either city label opens the same chooser dialog.
        View.OnClickListener cityChooser = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                chooseCity();
            }
        };
        root.txtCityName.setOnClickListener(cityChooser);
        root.txtWeatherCityName.setOnClickListener(cityChooser);
        root.llWeatherMoreInfo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Toggles the extra details: visible becomes gone, and anything else, including
                // invisible, becomes visible.
                root.llWeatherDetailes.setVisibility(root.llWeatherDetailes.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
            }
        });

        // rvlConverter, rvlVideo and imgMainHelp have no screen.
        setEntry(root.imgMainAlarm, ActivityAlarm.class, null);
        setEntry(root.imgMainCompass, ActivityCompass.class, null);
        setEntry(root.imgMainShare, ActivityShare.class, null);
        // The rate tile opens the same screen as the share tile.
        setEntry(root.imgMainRate, ActivityShare.class, null);
        setEntry(root.rvlSmartWatch, ActivitySmartWatch.class, null);
        setEntry(root.rvlSpeakingAlarm, ActivityTalkingAlarm.class, null);
        setEntry(root.rvlSalavat, ActivitySalavat.class, null);
        // The birthday and vacation tiles share one screen, which tells them apart by the type
        // extra, b or v.
        setEntry(root.rvlBirthday, ActivityBirthdayVacation.class, "b");
        setEntry(root.rvlVacation, ActivityBirthdayVacation.class, "v");
        setEntry(root.rvlZiarat, ActivityDailyDoa.class, null);
        setEntry(root.imgMainSetting, ActivitySettingManual.class, null);
        setEntry(root.rvlQuranPen, ActivityQuranPen.class, null);
        setEntry(root.rvlMafatih, ActivitySingerChooser.class, null);
        setEntry(root.rvlEstekhare, ActivityEstekhare.class, null);
        setEntry(root.imgMainWeather, ActivityWeather.class, null);
        setEntry(root.rvlWidget, ActivityWidgetSetting.class, null);
    }

    /**
     * Shows the stored city and its weather.
     */
    @Override
    protected void setUI() {
        // Read afresh on each call, so after chooseCity the recreated activity picks up the new
        // name here.
        String cityName = App.preferences.getString("city_name", null);
        root.txtCityName.setText(cityName);
        root.txtWeatherCityName.setText("آب و هوای " + cityName);
        // The request uses the English city name; showWeather runs only once the listener is
        // called.
        WeatherHelper.CheckWeather(App.preferences.getString("city_en", null), new WeatherHelper.OnWeatherListener() {
            @Override
            public void onWeather(Weather weatherData) {
                showWeather(weatherData);
            }
        });
    }

    /**
     * The list of cities in Persian alphabetical order; the chosen one is stored and shown.
     */
    private void chooseCity() {
        // The helper is built from resources each time the dialog opens; its Persian names serve
        // both as the dialog items and, through getPosition, as the way back to the chosen city.
        final CityHelper cityHelper = CityHelper.fromResources(getResources());
        final String[] names = cityHelper.getPersianNameArray();
        new AlertDialog.Builder(this).setTitle("انتخاب شهر").setItems(names, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // which is an index into names, and getPosition turns that name into the helper's
                // own position before storeCity saves it.
                cityHelper.storeCity(cityHelper.getPosition(names[which], false));
                // Started anew, the screen shows "--" until the new city's weather arrives.
                recreate();
            }
        }).show();
    }

    /**
     * Today and the present 3 hours on top and in the details, the next four 3-hour steps and six
     * days below, in Iran's time. The int casts truncate as the widget's do.
     */
    private void showWeather(Weather weatherData) {
        Utils utils = Utils.getInstance();
        // The digit set is fetched once and passed to every formatNumber call, so all numbers on
        // the screen use the same digits.
        char[] digits = utils.preferredDigits(this);
        Weather.DailyWeather daily = weatherData.getDailyWeather();
        Weather.HourlyWeather hourly = weatherData.getHourlyWeather();
        // Hour0 stands for the present and feeds the main temperature and the detail panel; hours
        // 1 to 4 go to the row below.
        Weather.Hour now = hourly.getHour0();
        root.txtWeatherMainDsc.setText(utils.TranslateDsc(daily.getDay0().getDescription()));
        // The casts truncate toward zero: 23.7 shows as 23 and -2.6 as -2.
        root.txtWeatherMainMaxNumber.setText(utils.formatNumber((int) daily.getDay0().getMax(), digits));
        root.txtWeatherMainMinNumber.setText(utils.formatNumber((int) daily.getDay0().getMin(), digits));
        root.imgWeatherMainIcon.setImageResource(Utils.getIconResourceId(daily.getDay0().getIcon(), "main"));
        root.txtWeatherMainAvrage.setText(utils.formatNumber((int) now.getTemp(), digits) + "°");
        // The unit is appended before formatting, so formatNumber receives the number and its
        // suffix as one string.
        root.txtCloudCover.setText(utils.formatNumber(now.getClouds() + "٪", digits));
        root.txtHumidity.setText(utils.formatNumber(now.getHumidity() + "٪", digits));
        root.txtWind.setText(utils.formatNumber(now.getSpeed() + " متر بر ثانیه", digits));
        root.txtFeelsLike.setText(utils.formatNumber((int) now.getFeelsLike(), digits) + "°");

        // Four parallel arrays: index i pairs one forecast step with its time text, icon and
        // temperature, so they must keep the same length and order.
        Weather.Hour[] hours = {hourly.getHour1(), hourly.getHour2(), hourly.getHour3(), hourly.getHour4()};
        TextView[] times = {root.txtTimeDsc1, root.txtTimeDsc2, root.txtTimeDsc3, root.txtTimeDsc4};
        ImageView[] hourIcons = {root.imgWeatherHour1, root.imgWeatherHour2, root.imgWeatherHour3, root.imgWeatherHour4};
        TextView[] hourTemps = {root.txtWeatherHour1, root.txtWeatherHour2, root.txtWeatherHour3, root.txtWeatherHour4};
        for (int i = 0; i < hours.length; i++) {
            // getDt is multiplied by 1000 to give the milliseconds that Date expects; the clock
            // text is built from a calendar made from that instant.
            times[i].setText(utils.getPersianFormattedClock(utils.makeCalendarFromDate(new Date(hours[i].getDt() * 1000), true), digits, true));
            hourIcons[i].setImageResource(Utils.getIconResourceId(hours[i].getIcon(), "main"));
            hourTemps[i].setText(utils.formatNumber((int) hours[i].getTemp(), digits) + "°");
        }

        // Same pattern for six days; day 0 also filled the top tile.
        Weather.Day[] days = {daily.getDay0(), daily.getDay1(), daily.getDay2(), daily.getDay3(), daily.getDay4(), daily.getDay5()};
        TextView[] dayNames = {root.txtWeatherDateDscDay0, root.txtWeatherDateDscDay1, root.txtWeatherDateDscDay2,
                root.txtWeatherDateDscDay3, root.txtWeatherDateDscDay4, root.txtWeatherDateDscDay5};
        TextView[] dayDscs = {root.txtWeatherDscDay0, root.txtWeatherDscDay1, root.txtWeatherDscDay2,
                root.txtWeatherDscDay3, root.txtWeatherDscDay4, root.txtWeatherDscDay5};
        TextView[] dayMaxs = {root.txtWeatherDailyNumberMaxDay0, root.txtWeatherDailyNumberMaxDay1, root.txtWeatherDailyNumberMaxDay2,
                root.txtWeatherDailyNumberMaxDay3, root.txtWeatherDailyNumberMaxDay4, root.txtWeatherDailyNumberMaxDay5};
        TextView[] dayMins = {root.txtWeatherDailyNumberMinDay0, root.txtWeatherDailyNumberMinDay1, root.txtWeatherDailyNumberMinDay2,
                root.txtWeatherDailyNumberMinDay3, root.txtWeatherDailyNumberMinDay4, root.txtWeatherDailyNumberMinDay5};
        ImageView[] dayIcons = {root.imgWeatherDailyIconDay0, root.imgWeatherDailyIconDay1, root.imgWeatherDailyIconDay2,
                root.imgWeatherDailyIconDay3, root.imgWeatherDailyIconDay4, root.imgWeatherDailyIconDay5};
        for (int i = 0; i < days.length; i++) {
            // The date becomes a CivilDate only to get its day of week, 1 for Sunday to 7 for
            // Saturday, for the name lookup.
            CivilDate date = new CivilDate(utils.makeCalendarFromDate(new Date(days[i].getDt() * 1000), true));
            dayNames[i].setText(utils.getDayOfWeekName(date.getDayOfWeek()));
            dayDscs[i].setText(utils.TranslateDsc(days[i].getDescription()));
            dayMaxs[i].setText(utils.formatNumber((int) days[i].getMax(), digits));
            dayMins[i].setText(utils.formatNumber((int) days[i].getMin(), digits));
            dayIcons[i].setImageResource(Utils.getIconResourceId(days[i].getIcon(), "main"));
        }
    }

    /**
     * Makes the view open that screen, with the "type" extra when one is given.
     */
    private void setEntry(View entry, final Class<?> screen, final String type) {
        // The listener captures screen and type, so each view keeps its own target.
        entry.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(ActivityMain.this, screen);
                // Entries given null start their screen with no extra at all.
                if (type != null)
                    intent.putExtra("type", type);
                startActivity(intent);
            }
        });
    }
}
