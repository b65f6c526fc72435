/*
 * Looks up cities in four parallel string arrays (Persian name, English name, latitude, longitude)
 * that share one index per city, normally loaded from app resources. Callers reach a city by
 * position or by name, with getPosition turning a name into a position. storeCity writes the
 * chosen city into App.preferences, and getNearestCity scans every city for the smallest
 * coordinate distance to a point. A separate sorted copy of the Persian names serves lists, and
 * its order differs from the positions the other methods take.
 */
package ir.belderia.weatherfarsi.utils;

import android.content.SharedPreferences;
import android.content.res.Resources;

import ir.belderia.weatherfarsi.App;
import ir.belderia.weatherfarsi.R;
import ir.belderia.weatherfarsi.constructor.City;

import java.util.ArrayList;
import java.util.Collections;

public class CityHelper {

    private String[] persianNames;
    private String[] englishNames;
    private String[] latitudes;
    private String[] longitudes;

    private ArrayList<String> sortedPersianNames;

    /**
     * The arrays are kept by reference and must have equal lengths. sortedPersianNames is a
     * separately sorted copy of the Persian names.
     */
    public CityHelper(String[] persianNames, String[] englishNames, String[] latitude, String[] longitude) {

        this.persianNames = persianNames;
        this.englishNames = englishNames;
        this.latitudes = latitude;
        this.longitudes = longitude;

        sortedPersianNames = new ArrayList<String>();

        for (int i = 0; i < persianNames.length; i++) {
            sortedPersianNames.add(persianNames[i]);
        }

        // Natural String order compares UTF-16 code units; it is not locale-aware Persian
        // collation.
        Collections.sort(sortedPersianNames);

    }

    /**
     * Makes a helper over the app's four city arrays.
     */
    public static CityHelper fromResources(Resources resources) {
        return new CityHelper(resources.getStringArray(R.array.cities_fa), resources.getStringArray(R.array.cities_en),
                resources.getStringArray(R.array.cities_lat), resources.getStringArray(R.array.cities_lng));
    }

    /**
     * City values are filled once, only when no latitude is stored yet. They come from the
     * saved "city" index, or 95 (Tehran) when none is saved.
     */
    public static void storeDefaultCity(Resources resources) {
        if (App.preferences.getString("city_lat", null) == null)
            fromResources(resources).storeCity(App.preferences.getInt("city", 95));
    }

    /**
     * Stores the city at that position as the chosen one. The first character of each lat/lng
     * entry is dropped.
     */
    public void storeCity(int position) {
        // apply writes to storage asynchronously, but the new values can be read back from the
        // preferences at once.
        SharedPreferences.Editor editor = App.preferences.edit();
        editor.putInt("city", position);
        editor.putString("city_name", getPersianName(position));
        editor.putString("city_en", getEnglishName(position));
        // substring(1) needs at least one character in each coordinate entry.
        editor.putString("city_lat", getLatitude(position).substring(1));
        editor.putString("city_lng", getLongitude(position).substring(1));
        editor.apply();
    }

    /**
     * The names come back in sorted order, so an index into this array is not a position for the
     * other getters. Map a chosen name back with getPosition(name, false).
     */
    public String[] getPersianNameArray() {
        String[] array = new String[sortedPersianNames.size()];
        String[] names = sortedPersianNames.toArray(array);

        return names;
    }

    public String getEnglishName(int position) {
        return englishNames[position];
    }

    public String getEnglishName(String persianName) {
        return getEnglishName(getPosition(persianName, false));
    }

    public String getLatitude(int position) {
        return latitudes[position];
    }

    /**
     * Returns the latitude at the position getPosition finds for Name, which is the first city
     * when Name is unknown.
     */
    public String getLatitude(String Name, boolean isEnglish) {

        String latitude = null;
        if (isEnglish)
            latitude = latitudes[getPosition(Name, true)];
        else latitude = latitudes[getPosition(Name, false)];

        return latitude;
    }

    public String getLongitude(int position) {
        return longitudes[position];
    }

    public String getLongitude(String Name, boolean isEnglish) {

        String longitude = null;
        if (isEnglish)
            longitude = longitudes[getPosition(Name, true)];
        else longitude = longitudes[getPosition(Name, false)];

        return longitude;
    }

    public String getPersianName(int position) {
        return persianNames[position];
    }

    public String getPersianName(String englishName) {
        return persianNames[getPosition(englishName, true)];
    }

    /**
     * A linear search that returns the first match. Equal references match too, including a null
     * Name against a null entry. A name found nowhere yields 0, so lookups by an unknown name
     * quietly return the first city.
     */
    public int getPosition(String Name, boolean isEnglish) {
        int position = 0;
        if (isEnglish) {
            for (int i = 0; i < englishNames.length; i++) {
                if (englishNames[i] == Name || (Name != null && Name.equals(englishNames[i]))) {
                    position = i;
                    break;
                }
            }
        } else {
            for (int i = 0; i < persianNames.length; i++) {
                if (persianNames[i] == Name || (Name != null && Name.equals(persianNames[i]))) {
                    position = i;
                    break;
                }
            }
        }

        return position;
    }

    /**
     * Builds one City per position in array order, parsing each coordinate string with
     * Double.parseDouble exactly as stored.
     */
    public ArrayList<City> getCompiledArray() {
        ArrayList<City> arrayList = new ArrayList<City>();
        for (int i = 0; i < persianNames.length; i++) {
            City city = new City();
            city.setPersianName(this.getPersianName(i));
            city.setEnglishName(this.getEnglishName(i));
            city.setLat(Double.parseDouble(this.getLatitude(i)));
            city.setLng(Double.parseDouble(this.getLongitude(i)));

            arrayList.add(city);
        }

        return arrayList;
    }

    public City getNearestCity(double target_lat, double target_lng) {
        City nearestCity = new City();


        for (int i = 0; i < persianNames.length; i++) {
            City city = new City();

            // the first character of each stored coordinate is skipped
            double lat = Double.parseDouble(this.getLatitude(i).substring(1));
            double lng = Double.parseDouble(this.getLongitude(i).substring(1));
            // The distance is the sum of absolute degree differences, not a great-circle distance.
            // For a target at 35.7, 51.4 and a city at 35.6, 51.5 it is 0.1 + 0.1 = 0.2.
            double Distance = Math.abs(target_lat-lat) + Math.abs(target_lng-lng);
            city.setLat(lat);
            city.setLng(lng);

            city.setDistance(Distance);

            // The i == 0 check makes the first city the baseline. After that only a strictly
            // smaller distance replaces it, so ties keep the earlier city. With empty arrays the
            // blank City created above is returned.
            if (Distance < nearestCity.getDistance() || i == 0) {
                city.setPersianName(this.getPersianName(i));
                city.setEnglishName(this.getEnglishName(i));
                nearestCity = city;
            }

        }

        return nearestCity;
    }
}
