/*
 * Parses two forecast JSON bodies eagerly in the constructor into fixed-size arrays. The first six
 * entries of the daily list become Day objects and the first five of the hourly list become Hour
 * objects, each reading only the fields it exposes. Parsing is all-or-nothing: any missing key or
 * short list throws JSONException out of the constructor, so no partly filled Weather exists.
 * After that, values are only read back, with one numbered getter per array slot.
 */
package ir.belderia.weatherfarsi.constructor;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The forecast of one city from the two OpenWeatherMap 2.5 responses: the daily one
 * (forecast/daily) and the 3-hourly one (forecast). A body that is not such JSON, or has fewer
 * than six days or five hours, throws JSONException.
 */
public class Weather {
    private DailyWeather dailyWeather;
    private HourlyWeather hourlyWeather;

    public Weather(String daily, String hourly) throws JSONException {
        // The daily body is parsed first, so a bad daily body fails before the hourly one is
        // looked at.
        dailyWeather = new DailyWeather(new JSONObject(daily).getJSONArray("list"));
        hourlyWeather = new HourlyWeather(new JSONObject(hourly).getJSONArray("list"));
    }

    public DailyWeather getDailyWeather() {
        return dailyWeather;
    }

    public HourlyWeather getHourlyWeather() {
        return hourlyWeather;
    }

    public static class DailyWeather {
        /**
         * Six slots, so the list must hold at least six entries; any extra ones are ignored, and
         * getDay0 is the list's first entry.
         */
        private Day[] days = new Day[6];

        DailyWeather(JSONArray list) throws JSONException {
            // getJSONObject throws once i passes the list end; for example, a five-entry list
            // fails at i = 5.
            for (int i = 0; i < days.length; i++)
                days[i] = new Day(list.getJSONObject(i));
        }

        public Day getDay0() {
            return days[0];
        }

        public Day getDay1() {
            return days[1];
        }

        public Day getDay2() {
            return days[2];
        }

        public Day getDay3() {
            return days[3];
        }

        public Day getDay4() {
            return days[4];
        }

        public Day getDay5() {
            return days[5];
        }
    }

    public static class HourlyWeather {
        /**
         * Five slots of the 3-hour list, so the last one is 12 hours after the first.
         */
        private Hour[] hours = new Hour[5];

        HourlyWeather(JSONArray list) throws JSONException {
            for (int i = 0; i < hours.length; i++)
                hours[i] = new Hour(list.getJSONObject(i));
        }

        public Hour getHour0() {
            return hours[0];
        }

        public Hour getHour1() {
            return hours[1];
        }

        public Hour getHour2() {
            return hours[2];
        }

        public Hour getHour3() {
            return hours[3];
        }

        public Hour getHour4() {
            return hours[4];
        }
    }

    /**
     * One day of the daily forecast; dt is in seconds.
     */
    public static class Day {
        private long dt;
        private double min, max;
        private String description, icon;

        Day(JSONObject day) throws JSONException {
            dt = day.getLong("dt");
            // Here temp is an object holding min and max, unlike the hourly entry, where main.temp
            // is a single number.
            min = day.getJSONObject("temp").getDouble("min");
            max = day.getJSONObject("temp").getDouble("max");
            // Only the first weather condition is kept, and an empty weather array throws.
            JSONObject weather = day.getJSONArray("weather").getJSONObject(0);
            description = weather.getString("description");
            icon = weather.getString("icon");
        }

        public long getDt() {
            return dt;
        }

        public double getMin() {
            return min;
        }

        public double getMax() {
            return max;
        }

        public String getDescription() {
            return description;
        }

        public String getIcon() {
            return icon;
        }
    }

    /**
     * One 3-hour step of the hourly forecast; dt is in seconds.
     */
    public static class Hour {
        private long dt;
        private double temp, feelsLike, speed;
        private int humidity, clouds;
        private String icon;

        Hour(JSONObject hour) throws JSONException {
            dt = hour.getLong("dt");
            temp = hour.getJSONObject("main").getDouble("temp");
            // Every key is required: a missing feels_like, humidity, wind or clouds value throws
            // rather than leaving a default.
            feelsLike = hour.getJSONObject("main").getDouble("feels_like");
            humidity = hour.getJSONObject("main").getInt("humidity");
            icon = hour.getJSONArray("weather").getJSONObject(0).getString("icon");
            speed = hour.getJSONObject("wind").getDouble("speed");
            clouds = hour.getJSONObject("clouds").getInt("all");
        }

        public long getDt() {
            return dt;
        }

        public double getTemp() {
            return temp;
        }

        public double getFeelsLike() {
            return feelsLike;
        }

        public int getHumidity() {
            return humidity;
        }

        public String getIcon() {
            return icon;
        }

        public double getSpeed() {
            return speed;
        }

        public int getClouds() {
            return clouds;
        }
    }
}
