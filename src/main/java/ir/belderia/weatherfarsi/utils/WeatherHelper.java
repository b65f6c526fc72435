package ir.belderia.weatherfarsi.utils;

import android.content.SharedPreferences;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;

import ir.belderia.weatherfarsi.App;
import ir.belderia.weatherfarsi.constructor.Weather;

import java.util.Calendar;

/**
 * Fetches and caches the forecast of a city for AppWidget and ActivityMain, which draw it in
 * their listener.
 */
public class WeatherHelper {

    public interface OnWeatherListener {
        void onWeather(Weather weatherData);
    }

    /**
     * If weather is cached, it is drawn first and fetched again only when older than 180 minutes.
     * For example, saved at 10:00 and checked at 13:01 gives 181 minutes, so a fetch runs.
     */
    public static void CheckWeather(String city, OnWeatherListener listener) {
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
            long savedTime = App.preferences.getLong(city+"weatherTime",0);
            Calendar calendar = Calendar.getInstance();
            long dt = calendar.getTimeInMillis() - savedTime;
            // Integer division truncates: 179 minutes 59 seconds counts as 179, which is not
            // stale.
            long minutes = dt / (60 * 1000);
            // A parse failure is only logged. The age check below still runs, so broken cached
            // data is replaced once it is old enough.
            try {
                Weather weatherData = new Weather(cityWeatherDaily, cityWeatherHourly);
                listener.onWeather(weatherData);
            }catch (Exception e)
            {
                e.printStackTrace();
            }
            // refresh cached weather when it is older than three hours
            if(minutes>180){GetDailyWeather(uri,city,listener);}
        }
        else{GetDailyWeather(uri,city,listener);}
    }

    /**
     * This is a two-step fetch: the daily response is held and handed to the hourly request. The
     * error listeners do nothing, so on failure the drawn weather keeps its previous content.
     */
    private static void GetDailyWeather(String uri,final String cityName,final OnWeatherListener listener) {
        StringRequest strReq = new StringRequest(Request.Method.GET, uri, new Response.Listener<String>() {

            @Override
            public void onResponse(String response) {
                String apiKey = "YOUR_OPENWEATHERMAP_API_KEY";
                // Same city and key as the daily request, but for the hourly forecast.
                String uri2 = "http://api.openweathermap.org/data/2.5/forecast?q=" + cityName + ",IR&units=metric&APPID=" + apiKey;
                uri2 = uri2.replace(" ", "%20");
                //get hourly details
                WeatherHelper.getHourlyWeather(response,uri2,cityName,listener);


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
     * Both responses and the time are stored only after Weather parses them and the listener
     * draws them. If either throws, nothing is saved and the next check fetches again.
     */
    private static void getHourlyWeather(final String firstResponse, String uri2, final String cityName,final OnWeatherListener listener) {
        StringRequest strReq = new StringRequest(Request.Method.GET, uri2, new Response.Listener<String>() {

            @Override
            public void onResponse(String response) {
                // The cache time is the arrival of the hourly response, not the start of the first
                // request.
                Calendar calendar = Calendar.getInstance();
                final String secondResponse = response;
                try {
                    Weather weatherData = new Weather(firstResponse, secondResponse);
                    listener.onWeather(weatherData);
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
}
