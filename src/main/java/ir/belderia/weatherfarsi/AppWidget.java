package ir.belderia.weatherfarsi;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.Context;
import android.content.Intent;
import android.widget.RemoteViews;

import ir.belderia.weatherfarsi.Activity.ActivityMain;
import ir.belderia.weatherfarsi.calender.Ahadis;
import ir.belderia.weatherfarsi.calender.CivilDate;
import ir.belderia.weatherfarsi.calender.DateConverter;
import ir.belderia.weatherfarsi.calender.PersianDate;
import ir.belderia.weatherfarsi.constructor.Weather;
import ir.belderia.weatherfarsi.utils.Utils;
import ir.belderia.weatherfarsi.utils.WeatherHelper;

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
     * away, so the two can reach the widget in either order; each is a partial update, so neither
     * erases what the other drew.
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
     * The cached or fetched weather of the city is drawn by WeatherHelper's listener.
     */
    private static void CheckWeather(String city,final Context context,final AppWidgetManager appWidgetManager,final int appWidgetId) {
        WeatherHelper.CheckWeather(city, new WeatherHelper.OnWeatherListener() {
            @Override
            public void onWeather(Weather weatherData) {
                ChangeWidgetUI(context,appWidgetManager,appWidgetId,weatherData);
            }
        });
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

        appWidgetManager.partiallyUpdateAppWidget(appWidgetId, views);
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
        // A tap on the widget opens the main screen. A fill-in intent works only in collection
        // items, so this is a pending intent.
        Intent intent = new Intent(context, ActivityMain.class);
        views.setOnClickPendingIntent(R.id.rvlWidgetMainLayout, PendingIntent.getActivity(context, 0, intent, 0));
        // Instruct the widget manager to update the widget

        appWidgetManager.partiallyUpdateAppWidget(appWidgetId , views);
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
