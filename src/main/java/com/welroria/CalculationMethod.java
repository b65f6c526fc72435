package com.welroria;

/**
 * The sun's depression below the horizon, in degrees, that marks Fajr, Maghrib and Isha.
 */
public enum CalculationMethod {
    /**
     * Shia Ithna Ashari, Leva Institute, Qum
     */
    Jafari(16, 4, 14);

    final double fajrAngle;
    final double maghribAngle;
    final double ishaAngle;

    CalculationMethod(double fajrAngle, double maghribAngle, double ishaAngle) {
        this.fajrAngle = fajrAngle;
        this.maghribAngle = maghribAngle;
        this.ishaAngle = ishaAngle;
    }
}
