/*
 * A mutable holder whose fields are filled through setters after construction. distance stays 0.0
 * until setDistance is called, and it is the only field with a getter, so the names and
 * coordinates are write-only here.
 */
package ir.belderia.weatherfarsi.constructor;

/**
 * A city with its coordinates and, when searched for, its distance from the target.
 */
public class City {
    private String persianName;
    private String englishName;
    private double lat;
    private double lng;
    private double distance;

    public void setPersianName(String persianName) {
        this.persianName = persianName;
    }

    public void setEnglishName(String englishName) {
        this.englishName = englishName;
    }

    public void setLat(double lat) {
        this.lat = lat;
    }

    public void setLng(double lng) {
        this.lng = lng;
    }

    public double getDistance() {
        return distance;
    }

    public void setDistance(double distance) {
        this.distance = distance;
    }
}
