package com.welroria;

/**
 * <h2>List of {@link PrayTime} calculated during calculation.</h2>
 */
public enum PrayTime {
    /**
     * Imsak time
     */
    Imsak,
    /**
     * Fajar prayer time
     */
    Fajr,
    /**
     * Sunrise time
     */
    Sunrise,
    /**
     * Dhuhr prayer time
     */
    Dhuhr,
    /**
     * Asr prayer time
     */
    Asr,
    /**
     * Sunset time
     */
    Sunset,
    /**
     * Maghrib prayer time
     */
    Maghrib,
    /**
     * Isha prayer time
     */
    Isha,
    /**
     * Islamic Midnight time
     */
    Midnight
}
