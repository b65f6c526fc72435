package ir.belderia.weatherfarsi;

import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.widget.RemoteViews;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;

import ir.belderia.weatherfarsi.Activity.ActivityMain;
import ir.belderia.weatherfarsi.calender.Ahadis;
import ir.belderia.weatherfarsi.calender.CivilDate;
import ir.belderia.weatherfarsi.calender.DateConverter;
import ir.belderia.weatherfarsi.calender.PersianDate;
import ir.belderia.weatherfarsi.constructor.Weather;
import ir.belderia.weatherfarsi.utils.Utils;

import java.util.Calendar;

/**
 * Implementation of App Widget functionality.
 */
public class AppWidget extends AppWidgetProvider {
    /**
     * Shared by every widget instance; updateAppWidget sets it before the date is drawn, because
     * formatNumber needs the preferred digit set.
     */
    static char[]digits;
    /**
     * Weather is started first and finishes asynchronously. The date part is then pushed straight
     * away, so the two can reach the widget in either order.
     */
    static void updateAppWidget(Context context, AppWidgetManager appWidgetManager,
                                int appWidgetId) {

        digits= Utils.getInstance().preferredDigits(context);
        // This value is sent in the query and also prefixes the cache keys, so a different city
        // reads and writes its own cached entries.
        String city = App.preferences.getString("city_en", "Tehran");
        CheckWeather(city,context,appWidgetManager,appWidgetId);
        ChangeWidgetUI(context,appWidgetManager,appWidgetId);
    }

    /**
     * If weather is cached, it is drawn first and fetched again only when older than 180 minutes.
     * For example, saved at 10:00 and checked at 13:01 gives 181 minutes, so a fetch runs.
     */
    private static void CheckWeather(String city,Context context,AppWidgetManager appWidgetManager,int appWidgetId) {
        //put your openweathermap apikey below
        String apiKey = "YOUR_OPENWEATHERMAP_API_KEY";
        /*create uri*/
        String uri = "http://api.openweathermap.org/data/2.5/forecast/daily?q=" +city +
                ",IR&units=metric&APPID=" + apiKey;
        // Only spaces are encoded, so multi-word city names still form a valid URL. Other
        // characters pass unchanged.
        uri = uri.replace(" ", "%20");

        //city weather detail from shared preferences
        String cityWeatherDaily = App.preferences.getString(city + "WeatherDaily", null);
        // The hourly entry may be null even when the daily one exists; it is passed to Weather as
        // it is.
        String cityWeatherHourly = App.preferences.getString(city + "WeatherHourly", null);
        if(cityWeatherDaily!=null)
        {

            // With no saved time the default is 0, so the age is huge and a fetch always follows.
            long gTime = App.preferences.getLong(city+"weatherTime",0);
            Calendar calendar = Calendar.getInstance();
            long dt = calendar.getTimeInMillis() - gTime;
            // Integer division truncates: 179 minutes 59 seconds counts as 179, which is not
            // stale.
            long minutes = dt / (60 * 1000);
            // A parse failure is only logged. The age check below still runs, so broken cached
            // data is replaced once it is old enough.
            try {
                Weather weatherData = new Weather(cityWeatherDaily, cityWeatherHourly);
                ChangeWidgetUI(context,appWidgetManager,appWidgetId,weatherData);
            }catch (Exception e)
            {
                e.printStackTrace();
            }
            // refresh cached weather when it is older than three hours
            if(minutes>180){GetDailyWeather(uri,city,context,appWidgetManager,appWidgetId);}
        }
        else{GetDailyWeather(uri,city,context,appWidgetManager,appWidgetId);}
    }

    /**
     * This is a two-step fetch: the daily response is held and handed to the hourly request. The
     * error listeners do nothing, so on failure the widget keeps its previous content.
     */
    private static void GetDailyWeather(String uri,final String cityName,final Context context,final AppWidgetManager appWidgetManager,final int appWidgetId) {
        StringRequest strReq = new StringRequest(Request.Method.GET, uri, new Response.Listener<String>() {

            @Override
            public void onResponse(String response) {
                String apiKey = "YOUR_OPENWEATHERMAP_API_KEY";
                // Same city and key as the daily request, but for the hourly forecast.
                String uri2 = "http://api.openweathermap.org/data/2.5/forecast?q=" + cityName + ",IR&units=metric&APPID=" + apiKey;
                uri2 = uri2.replace(" ", "%20");
                //get hourly details
                AppWidget.getHourlyWeather(response,uri2,cityName,context,appWidgetManager,appWidgetId);


            }

        }, new Response.ErrorListener() {

            @Override
            public void onErrorResponse(VolleyError error) {
            }
        });

        // Adding request to request queue
        App.getInstance().addToRequestQueue(strReq);

    }
    /**
     * Both responses and the time are stored only after Weather parses them and the UI update
     * succeeds. If either throws, nothing is saved and the next update fetches again.
     */
    private static void getHourlyWeather(final String firstResponse, String uri2, final String cityName,final Context context,final AppWidgetManager appWidgetManager,final int appWidgetId) {
        StringRequest strReq = new StringRequest(Request.Method.GET, uri2, new Response.Listener<String>() {

            @Override
            public void onResponse(String response) {
                // The cache time is the arrival of the hourly response, not the start of the first
                // request.
                Calendar calendar = Calendar.getInstance();
                final String secondResponse = response;
                try {
                    Weather weatherData = new Weather(firstResponse, secondResponse);
                    AppWidget.ChangeWidgetUI(context,appWidgetManager,appWidgetId,weatherData);
                    SharedPreferences.Editor editor = App.preferences.edit();
                    editor.putString(cityName+"WeatherDaily"  , firstResponse);
                    editor.putString(cityName+"WeatherHourly", secondResponse);
                    editor.putLong(cityName+"weatherTime"      , calendar.getTimeInMillis());
                    editor.apply();
                }catch (Exception e)
                {
                    e.printStackTrace();

                }



            }

        }, new Response.ErrorListener() {

            @Override
            public void onErrorResponse(VolleyError error) {
            }
        });

// Adding request to request queue
        App.getInstance().addToRequestQueue(strReq);
    }
    /**
     * Uses the first daily entry and the first hourly entry. The int casts truncate toward zero:
     * 23.8 shows as 23 and -0.6 as 0.
     */
    private static void ChangeWidgetUI(Context context,AppWidgetManager appWidgetManager,int appWidgetId,Weather weatherData)
    {
        RemoteViews views = new RemoteViews(context.getPackageName(), R.layout.app_widget);

        views.setTextViewText(R.id.txtWidgetDsc, Utils.getInstance().TranslateDsc(weatherData.getDailyWeather().getDay0().getDescription()));
        views.setTextViewText(R.id.txtWidgetMaxTemp, "" + (int) weatherData.getDailyWeather().getDay0().getMax());
        views.setTextViewText(R.id.txtWidgetMinTemp, "" + (int) weatherData.getDailyWeather().getDay0().getMin());
        views.setImageViewResource(R.id.imgWidgetMainIcon, Utils.getIconResourceId(weatherData.getDailyWeather().getDay0().getIcon(), "main"));
        views.setTextViewText(R.id.txtWidgetMainTemp, "" + (int) weatherData.getHourlyWeather().getHour0().getTemp());

        CivilDate today= new CivilDate();
        PersianDate persianCalendar= DateConverter.civilToPersian(today);
        // The hadis is looked up by Persian date. When none is found, the text is cleared.
        Ahadis hadis= Utils.getInstance().getHadisSokhanByDate(persianCalendar);
        if(hadis!=null){
        views.setTextViewText(R.id.txtWidgetSokhan,hadis.getHadis());}
        else
        {
            views.setTextViewText(R.id.txtWidgetSokhan,"");
        }

        // Instruct the widget manager to update the widget

        appWidgetManager.updateAppWidget(appWidgetId, views);
    }
    /**
     * Draws only the city and date. It reads the static digits, so it must run after
     * updateAppWidget has set them.
     */
    private static void ChangeWidgetUI(Context context,AppWidgetManager appWidgetManager,int appWidgetId)
    {
        RemoteViews views = new RemoteViews(context.getPackageName(), R.layout.app_widget);

        //get today day number
        CivilDate today= new CivilDate();
        PersianDate persianCalendar= DateConverter.civilToPersian(today);
        StringBuilder sb=new StringBuilder();
        sb.append(persianCalendar.getMonthName()).append(" ").append(Utils.getInstance().formatNumber(persianCalendar.getYear(),digits));

        String city = App.preferences.getString("city_name", "تهران");
        views.setTextViewText(R.id.txtWidgetCityName,city);

        // The text is built as entry 0, a space, the day of month, the month name and the year,
        // with numbers in the preferred digits.
        String[] todayStrings =Utils.getInstance().infoForSpecificDay(today,digits);
        sb.delete(0,sb.length());
        sb.append(todayStrings[0]).append(" ").append(Utils.getInstance().formatNumber(persianCalendar.getDayOfMonth(),digits)).append(" ");
        sb.append(persianCalendar.getMonthName()).append(" ");
        sb.append(Utils.getInstance().formatNumber(persianCalendar.getYear(),digits));

        views.setTextViewText(R.id.txtWidgetGeorgianDate, sb.toString());
        // for go to activity on click in widget
        Intent intent = new Intent(context, ActivityMain.class);
        views.setOnClickFillInIntent(R.id.rvlWidgetMainLayout, intent);
        // Instruct the widget manager to update the widget

        appWidgetManager.updateAppWidget(appWidgetId , views);
    }

    /**
     * Each id is updated on its own, and each one starts its own weather check.
     */
    @Override
    public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        // There may be multiple widgets active, so update all of them
        for (int appWidgetId : appWidgetIds) {
            updateAppWidget(context, appWidgetManager, appWidgetId);
        }
    }

    @Override
    public void onEnabled(Context context) {
        // Enter relevant functionality for when the first widget is created
    }

    @Override
    public void onDisabled(Context context) {
        // Enter relevant functionality for when the last widget is disabled
    }
}
