package com.welroria;

import java.util.Calendar;
import java.util.Date;
import java.util.EnumMap;
import java.util.Map;
import java.util.TimeZone;

/**
 * Computes the prayer times of a day from the sun's position (declination and equation of time
 * from the low-precision formulas of the Astronomical Almanac), in the device's default time zone.
 * Asr falls when a shadow equals its object's length plus the noon shadow; midnight lies halfway
 * from sunset to the next Fajr, and Imsak is 10 minutes before Fajr.
 */
public class WelroRiaCalculator {
    private static final double SUNRISE_ANGLE = 0.833;

    private final CalculationMethod method;
    private double julianDay;
    private double latitude;
    private double longitude;

    public WelroRiaCalculator(CalculationMethod method) {
        this.method = method;
    }

    /**
     * Times are for the calendar day that contains date in the default time zone.
     */
    public Map<PrayTime, Clock> calculate(Date date, Coordinate coordinate) {
        Calendar c = Calendar.getInstance();
        c.setTime(date);
        c.set(Calendar.HOUR_OF_DAY, 12);
        double zone = TimeZone.getDefault().getOffset(c.getTimeInMillis()) / 3600000.0;
        Calendar utc = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
        utc.clear();
        utc.set(c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH));
        julianDay = utc.getTimeInMillis() / 86400000.0 + 2440587.5;
        latitude = coordinate.getLatitude();
        longitude = coordinate.getLongitude();

        double fajr = sunAngleTime(method.fajrAngle, 5, true);
        double sunset = sunAngleTime(SUNRISE_ANGLE, 18, false);
        double dhuhr = noon(12);
        double asrElevation = Math.toDegrees(Math.atan(1 / (1 + Math.tan(Math.toRadians(
                Math.abs(latitude - declination(13)))))));
        Map<PrayTime, Clock> times = new EnumMap<>(PrayTime.class);
        times.put(PrayTime.Imsak, toClock(fajr - 10 / 60.0, zone));
        times.put(PrayTime.Fajr, toClock(fajr, zone));
        times.put(PrayTime.Sunrise, toClock(sunAngleTime(SUNRISE_ANGLE, 6, true), zone));
        times.put(PrayTime.Dhuhr, toClock(dhuhr, zone));
        times.put(PrayTime.Asr, toClock(sunAngleTime(-asrElevation, 13, false), zone));
        times.put(PrayTime.Sunset, toClock(sunset, zone));
        times.put(PrayTime.Maghrib, toClock(sunAngleTime(method.maghribAngle, 18, false), zone));
        times.put(PrayTime.Isha, toClock(sunAngleTime(method.ishaAngle, 18, false), zone));
        times.put(PrayTime.Midnight, toClock((sunset + fajr + 24) / 2, zone));
        return times;
    }

    /**
     * Returns {declination in degrees, equation of time in hours} at the local solar hour.
     */
    private double[] sunPosition(double localHour) {
        double d = julianDay - 2451545.0 + (localHour - longitude / 15) / 24;
        double g = Math.toRadians(357.529 + 0.98560028 * d);
        double q = 280.459 + 0.98564736 * d;
        double l = Math.toRadians(q + 1.915 * Math.sin(g) + 0.020 * Math.sin(2 * g));
        double e = Math.toRadians(23.439 - 0.00000036 * d);
        double ra = Math.toDegrees(Math.atan2(Math.cos(e) * Math.sin(l), Math.cos(l))) / 15;
        double eqt = q / 15 - ra;
        return new double[]{Math.toDegrees(Math.asin(Math.sin(e) * Math.sin(l))), eqt - 24 * Math.round(eqt / 24)};
    }

    private double declination(double localHour) {
        return sunPosition(localHour)[0];
    }

    /**
     * Local solar noon in UTC hours.
     */
    private double noon(double localHour) {
        return 12 - sunPosition(localHour)[1] - longitude / 15;
    }

    /**
     * UTC hour at which the sun is angle degrees below the horizon, before noon when rising.
     */
    private double sunAngleTime(double angle, double localHour, boolean rising) {
        double decl = Math.toRadians(declination(localHour));
        double lat = Math.toRadians(latitude);
        double t = Math.toDegrees(Math.acos((-Math.sin(Math.toRadians(angle)) - Math.sin(decl) * Math.sin(lat))
                / (Math.cos(decl) * Math.cos(lat)))) / 15;
        return noon(localHour) + (rising ? -t : t);
    }

    private static Clock toClock(double utcHours, double zone) {
        long minutes = Math.round((utcHours + zone) * 60);
        minutes = ((minutes % 1440) + 1440) % 1440;
        return new Clock((int) (minutes / 60), (int) (minutes % 60));
    }
}
