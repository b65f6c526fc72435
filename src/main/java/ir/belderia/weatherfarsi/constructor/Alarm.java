package ir.belderia.weatherfarsi.constructor;

import ir.belderia.weatherfarsi.App;

import java.util.Calendar;

/**
 * Loads one alarm from App.preferences. Each key is the field name plus the given name, e.g.
 * "hour" + name. The constructor also computes the next firing time into calendar.
 */
public class Alarm {
    private String title = "";
    private int hour;
    private int minute;
    private boolean atExact;
    private long exactTime;
    private boolean day0, day1, day2, day3, day4, day5, day6;
    private boolean enabled;
    private boolean speech;
    private String gender;
    private int type;
    private int volume;
    private Calendar calendar;

    public Alarm(String name) {
        // With no stored value, title and gender are null and the "" initializer is overwritten.
        // enabled and speech default to true, but a repeating alarm with no day set is off. All
        // other values default to 0 or false.
        title = App.preferences.getString("title" + name, null);
        hour = App.preferences.getInt("hour" + name, 0);
        minute = App.preferences.getInt("minute" + name, 0);
        atExact = App.preferences.getBoolean("atExact" + name, false);
        exactTime = App.preferences.getLong("exactTime" + name, 0);
        day0 = App.preferences.getBoolean("day0" + name, false);
        day1 = App.preferences.getBoolean("day1" + name, false);
        day2 = App.preferences.getBoolean("day2" + name, false);
        day3 = App.preferences.getBoolean("day3" + name, false);
        day4 = App.preferences.getBoolean("day4" + name, false);
        day5 = App.preferences.getBoolean("day5" + name, false);
        day6 = App.preferences.getBoolean("day6" + name, false);
        enabled = App.preferences.getBoolean("enabled" + name, true);
        speech = App.preferences.getBoolean("speech" + name, true);
        gender = App.preferences.getString("gender" + name, null);
        type = App.preferences.getInt("type" + name, 0);
        volume = App.preferences.getInt("volume" + name, 0);

        calendar = Calendar.getInstance();

        // A repeating alarm fires at hour:minute on an enabled weekday. Seconds are zeroed, but
        // milliseconds keep the current value.
        if (!atExact) {

            calendar.set(Calendar.HOUR_OF_DAY, hour);
            calendar.set(Calendar.MINUTE, minute);
            calendar.set(Calendar.SECOND, 0);
            // If today's time has already passed, move forward one calendar day, which keeps the
            // wall-clock time across a daylight-saving change.
            if (calendar.before(Calendar.getInstance())) {
                calendar.add(Calendar.DAY_OF_MONTH, 1);
            }
            // With no day flag set no weekday matches, so the alarm never fires and counts as off.
            boolean someDay = day0 || day1 || day2 || day3 || day4 || day5 || day6;
            enabled &= someDay;
            while (someDay) {
                int dayOfWeek = calendar.get(Calendar.DAY_OF_WEEK);
                // day0 is Saturday, day1 is Sunday, and so on up to day6, which is Friday.
                if ((dayOfWeek == Calendar.SATURDAY && day0) ||
                        (dayOfWeek == Calendar.SUNDAY && day1) ||
                        (dayOfWeek == Calendar.MONDAY && day2) ||
                        (dayOfWeek == Calendar.TUESDAY && day3) ||
                        (dayOfWeek == Calendar.WEDNESDAY && day4) ||
                        (dayOfWeek == Calendar.THURSDAY && day5) ||
                        (dayOfWeek == Calendar.FRIDAY && day6))
                    break;
                calendar.add(Calendar.DAY_OF_MONTH, 1);
            }


        } else {
            // An exact alarm uses the stored epoch millis as they are, even when they are in the
            // past. With no stored value the time is 0.
            calendar.setTimeInMillis(exactTime);
        }
    }

    public String getTitle() {
        return title;
    }

    public int getHour() {
        return hour;
    }

    public int getMinute() {
        return minute;
    }

    public boolean isAtExact() {
        return atExact;
    }

    public long getExactTime() {
        return exactTime;
    }

    public boolean isDay1() {
        return day1;
    }

    public boolean isDay2() {
        return day2;
    }

    public boolean isDay3() {
        return day3;
    }

    public boolean isDay5() {
        return day5;
    }

    public boolean isDay4() {
        return day4;
    }

    public boolean isDay6() {
        return day6;
    }

    public boolean isDay0() {
        return day0;
    }

    public Calendar getCalendar() {
        return calendar;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public boolean isSpeech() {
        return speech;
    }

    public String getGender() {
        return gender;
    }

    public int getType() {
        return type;
    }

    public int getVolume() {
        return volume;
    }
}
