package com.welroria;

/**
 * A time of day, hour 0 to 23 and minute 0 to 59.
 */
public class Clock {
    private final int hour;
    private final int minute;

    public Clock(int hour, int minute) {
        this.hour = hour;
        this.minute = minute;
    }

    public int getHour() {
        return hour;
    }

    public int getMinute() {
        return minute;
    }
}
