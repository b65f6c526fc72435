/*
 * Schedules the app's AlarmManager wake-ups: pre-azan and azan alarms from WelroRiaCalculator
 * times for today or tomorrow, user alarms stored as files in App.DIR_ALARM, and repeating
 * ServiceSpeakHour runs within a weekday and time window set in preferences. Each kind owns one
 * request code, so setting it again replaces its pending alarm. The check methods find the next
 * future moment and pass it to a set method, or cancel when nothing is enabled. They share
 * App.context, App.preferences and App.alarmManager, and the azan, pre-azan, cleanup and speak
 * checks run on a new thread. Small helpers move a file, test for a package and wake the screen.
 */
package ir.belderia.weatherfarsi;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.PowerManager;
import android.text.format.DateUtils;

import com.welroria.Clock;
import com.welroria.Coordinate;
import com.welroria.PrayTime;
import com.welroria.WelroRiaCalculator;

import ir.belderia.weatherfarsi.Activity.ActivityAlarmPlay;
import ir.belderia.weatherfarsi.Activity.ActivityAzan;
import ir.belderia.weatherfarsi.Activity.ActivityPreAzan;
import ir.belderia.weatherfarsi.constructor.Alarm;
import ir.belderia.weatherfarsi.service.ServiceSpeakHour;
import ir.belderia.weatherfarsi.utils.Utils;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Calendar;
import java.util.Date;
import java.util.Map;

public class Statics {

    /**
     * A PendingIntent with the same request code and target class replaces or cancels the earlier
     * one, so these four distinct codes let one alarm of each kind be pending at the same time as
     * the others.
     */
    public static final int AZAN_ALARM_REQUEST_CODE = 12401;
    public static final int PRE_AZAN_ALARM_REQUEST_CODE = 12412;
    public static final int ALARM_REQUEST_CODE = 12433;
    public static final int SPEAK_HOUR_REQUEST_CODE = 12446;

    /**
     * Checks the hoshdar switches in the order Imsak, Sunrise, Dhuhr, Maghrib, Midnight, each
     * target being that time minus its own lead in minutes. The first enabled target still in the
     * future is scheduled and the thread returns, so later switches are looked at only when
     * earlier ones are off or already past. If every enabled target today is past, tomorrow's
     * times are used instead.
     */
    public static void checkPreAzanAndSetAlarm() {
        Thread t = new Thread(new Runnable() {
            @Override
            public void run() {
                Utils u = Utils.getInstance();
                // The saved coordinate and calculation method feed one calculation for today; the
                // resulting map is then read by PrayTime key in each block below.
                Coordinate coordinate = u.getCoordinate(App.context);
                WelroRiaCalculator ptc = new WelroRiaCalculator(u.getCalculationMethod(App.context));
                Date today = new Date(System.currentTimeMillis());
                Map<PrayTime, Clock> welroRia = ptc.calculate(today, coordinate);
                // Becomes true as soon as any switch is on, even when its time has passed, so the
                // tomorrow branch knows there is still something to schedule.
                boolean someHoshdarEnabled = false;
                if (App.preferences.getBoolean("hoshdar_sobh_switch", false)) {
                    someHoshdarEnabled = true;
                    // The lead is stored as a string; a non-numeric value makes parseInt throw
                    // NumberFormatException, which ends this thread with nothing scheduled.
                    int m = Integer.parseInt(App.preferences.getString("hoshdar_sobh_minute", "5"));
                    // Starts from now so the date is today; hour, minute and second are replaced,
                    // while the milliseconds stay those of now.
                    Calendar preAzanCalendar = Calendar.getInstance();
                    preAzanCalendar.set(Calendar.HOUR_OF_DAY, welroRia.get(PrayTime.Imsak).getHour());
                    preAzanCalendar.set(Calendar.MINUTE, welroRia.get(PrayTime.Imsak).getMinute());
                    preAzanCalendar.set(Calendar.SECOND, 0);
                    // Subtracting in milliseconds lets the lead cross an hour or day boundary:
                    // Imsak 05:02 with the default lead 5 gives 04:57:00.
                    preAzanCalendar.setTimeInMillis(preAzanCalendar.getTimeInMillis() - DateUtils.MINUTE_IN_MILLIS * m);
                    // A target at or before now is skipped: checked at 05:00, a 04:57 target is
                    // past and the Sunrise block is tried next.
                    if (preAzanCalendar.after(Calendar.getInstance())) {
                        // The type extra tells ActivityPreAzan which entry fired: 0 here, then 1
                        // to 4 for Sunrise, Dhuhr, Maghrib and Midnight in the blocks below.
                        setPreAzanAlarm(0, preAzanCalendar, m);
                        return;
                    }
                }
                // Same steps as the Imsak block, using the toloo keys and the Sunrise time.
                if (App.preferences.getBoolean("hoshdar_toloo_switch", false)) {
                    someHoshdarEnabled = true;
                    int m = Integer.parseInt(App.preferences.getString("hoshdar_toloo_minute", "5"));
                    Calendar preAzanCalendar = Calendar.getInstance();
                    preAzanCalendar.set(Calendar.HOUR_OF_DAY, welroRia.get(PrayTime.Sunrise).getHour());
                    preAzanCalendar.set(Calendar.MINUTE, welroRia.get(PrayTime.Sunrise).getMinute());
                    preAzanCalendar.set(Calendar.SECOND, 0);
                    preAzanCalendar.setTimeInMillis(preAzanCalendar.getTimeInMillis() - DateUtils.MINUTE_IN_MILLIS * m);
                    if (preAzanCalendar.after(Calendar.getInstance())) {
                        setPreAzanAlarm(1, preAzanCalendar, m);
                        return;
                    }
                }
                if (App.preferences.getBoolean("hoshdar_zohr_switch", false)) {
                    someHoshdarEnabled = true;
                    int m = Integer.parseInt(App.preferences.getString("hoshdar_zohr_minute", "5"));
                    Calendar preAzanCalendar = Calendar.getInstance();
                    preAzanCalendar.set(Calendar.HOUR_OF_DAY, welroRia.get(PrayTime.Dhuhr).getHour());
                    preAzanCalendar.set(Calendar.MINUTE, welroRia.get(PrayTime.Dhuhr).getMinute());
                    preAzanCalendar.set(Calendar.SECOND, 0);
                    preAzanCalendar.setTimeInMillis(preAzanCalendar.getTimeInMillis() - DateUtils.MINUTE_IN_MILLIS * m);
                    if (preAzanCalendar.after(Calendar.getInstance())) {
                        setPreAzanAlarm(2, preAzanCalendar, m);
                        return;
                    }
                }
                if (App.preferences.getBoolean("hoshdar_maghrib_switch", false)) {
                    someHoshdarEnabled = true;
                    int m = Integer.parseInt(App.preferences.getString("hoshdar_maghrib_minute", "5"));
                    Calendar preAzanCalendar = Calendar.getInstance();
                    preAzanCalendar.set(Calendar.HOUR_OF_DAY, welroRia.get(PrayTime.Maghrib).getHour());
                    preAzanCalendar.set(Calendar.MINUTE, welroRia.get(PrayTime.Maghrib).getMinute());
                    preAzanCalendar.set(Calendar.SECOND, 0);
                    preAzanCalendar.setTimeInMillis(preAzanCalendar.getTimeInMillis() - DateUtils.MINUTE_IN_MILLIS * m);
                    if (preAzanCalendar.after(Calendar.getInstance())) {
                        setPreAzanAlarm(3, preAzanCalendar, m);
                        return;
                    }
                }
                if (App.preferences.getBoolean("hoshdar_shab_switch", false)) {
                    someHoshdarEnabled = true;
                    int m = Integer.parseInt(App.preferences.getString("hoshdar_shab_minute", "5"));
                    Calendar preAzanCalendar = Calendar.getInstance();
                    // Only hour and minute go onto today's date, so a Midnight value such as 00:20
                    // becomes 00:20 today, which is already past for any check made later that
                    // day.
                    preAzanCalendar.set(Calendar.HOUR_OF_DAY, welroRia.get(PrayTime.Midnight).getHour());
                    preAzanCalendar.set(Calendar.MINUTE, welroRia.get(PrayTime.Midnight).getMinute());
                    preAzanCalendar.set(Calendar.SECOND, 0);
                    preAzanCalendar.setTimeInMillis(preAzanCalendar.getTimeInMillis() - DateUtils.MINUTE_IN_MILLIS * m);
                    if (preAzanCalendar.after(Calendar.getInstance())) {
                        setPreAzanAlarm(4, preAzanCalendar, m);
                        return;
                    }
                }
                // Reached when every enabled target today has passed. Tomorrow's times are
                // computed, and the first enabled switch in the same order is taken without
                // comparing it to the others.
                if (someHoshdarEnabled) {
                    WelroRiaCalculator ptcTomorrow = new WelroRiaCalculator(u.getCalculationMethod(App.context));
                    // Now plus one day in milliseconds only picks the date handed to the
                    // calculator; the alarm date is moved separately below.
                    Date tomorrow = new Date(System.currentTimeMillis() + DateUtils.DAY_IN_MILLIS);
                    Map<PrayTime, Clock> welroRiaTomorrow = ptcTomorrow.calculate(tomorrow, coordinate);
                    if (App.preferences.getBoolean("hoshdar_sobh_switch", false)) {
                        // The calendar holds today's date with tomorrow's hour and minute; the
                        // lead is subtracted first and one day is added afterwards, e.g.
                        // tomorrow's Imsak 04:49 with lead 5 gives 04:44 tomorrow.
                        Calendar preAzanCalendarTomorrow = Calendar.getInstance();
                        preAzanCalendarTomorrow.set(Calendar.HOUR_OF_DAY, welroRiaTomorrow.get(PrayTime.Imsak).getHour());
                        preAzanCalendarTomorrow.set(Calendar.MINUTE, welroRiaTomorrow.get(PrayTime.Imsak).getMinute());
                        preAzanCalendarTomorrow.set(Calendar.SECOND, 0);
                        int m = Integer.parseInt(App.preferences.getString("hoshdar_sobh_minute", "5"));
                        preAzanCalendarTomorrow.setTimeInMillis(preAzanCalendarTomorrow.getTimeInMillis() - DateUtils.MINUTE_IN_MILLIS * m);
                        long milies = preAzanCalendarTomorrow.getTimeInMillis() + DateUtils.DAY_IN_MILLIS;
                        preAzanCalendarTomorrow.setTimeInMillis(milies);
                        setPreAzanAlarm(0, preAzanCalendarTomorrow, m);
                        return;
                    } else if (App.preferences.getBoolean("hoshdar_toloo_switch", false)) {
                        Calendar preAzanCalendarTomorrow = Calendar.getInstance();
                        preAzanCalendarTomorrow.set(Calendar.HOUR_OF_DAY, welroRiaTomorrow.get(PrayTime.Sunrise).getHour());
                        preAzanCalendarTomorrow.set(Calendar.MINUTE, welroRiaTomorrow.get(PrayTime.Sunrise).getMinute());
                        preAzanCalendarTomorrow.set(Calendar.SECOND, 0);
                        int m = Integer.parseInt(App.preferences.getString("hoshdar_toloo_minute", "5"));
                        preAzanCalendarTomorrow.setTimeInMillis(preAzanCalendarTomorrow.getTimeInMillis() - DateUtils.MINUTE_IN_MILLIS * m);
                        long milies = preAzanCalendarTomorrow.getTimeInMillis() + DateUtils.DAY_IN_MILLIS;
                        preAzanCalendarTomorrow.setTimeInMillis(milies);
                        setPreAzanAlarm(1, preAzanCalendarTomorrow, m);
                        return;
                    } else if (App.preferences.getBoolean("hoshdar_zohr_switch", false)) {
                        Calendar preAzanCalendarTomorrow = Calendar.getInstance();
                        preAzanCalendarTomorrow.set(Calendar.HOUR_OF_DAY, welroRiaTomorrow.get(PrayTime.Dhuhr).getHour());
                        preAzanCalendarTomorrow.set(Calendar.MINUTE, welroRiaTomorrow.get(PrayTime.Dhuhr).getMinute());
                        preAzanCalendarTomorrow.set(Calendar.SECOND, 0);
                        int m = Integer.parseInt(App.preferences.getString("hoshdar_zohr_minute", "5"));
                        preAzanCalendarTomorrow.setTimeInMillis(preAzanCalendarTomorrow.getTimeInMillis() - DateUtils.MINUTE_IN_MILLIS * m);
                        long milies = preAzanCalendarTomorrow.getTimeInMillis() + DateUtils.DAY_IN_MILLIS;
                        preAzanCalendarTomorrow.setTimeInMillis(milies);
                        setPreAzanAlarm(2, preAzanCalendarTomorrow, m);
                        return;
                    } else if (App.preferences.getBoolean("hoshdar_maghrib_switch", false)) {
                        Calendar preAzanCalendarTomorrow = Calendar.getInstance();
                        preAzanCalendarTomorrow.set(Calendar.HOUR_OF_DAY, welroRiaTomorrow.get(PrayTime.Maghrib).getHour());
                        preAzanCalendarTomorrow.set(Calendar.MINUTE, welroRiaTomorrow.get(PrayTime.Maghrib).getMinute());
                        preAzanCalendarTomorrow.set(Calendar.SECOND, 0);
                        int m = Integer.parseInt(App.preferences.getString("hoshdar_maghrib_minute", "5"));
                        preAzanCalendarTomorrow.setTimeInMillis(preAzanCalendarTomorrow.getTimeInMillis() - DateUtils.MINUTE_IN_MILLIS * m);
                        long milies = preAzanCalendarTomorrow.getTimeInMillis() + DateUtils.DAY_IN_MILLIS;
                        preAzanCalendarTomorrow.setTimeInMillis(milies);
                        setPreAzanAlarm(3, preAzanCalendarTomorrow, m);
                        return;
                    } else if (App.preferences.getBoolean("hoshdar_shab_switch", false)) {
                        Calendar preAzanCalendarTomorrow = Calendar.getInstance();
                        preAzanCalendarTomorrow.set(Calendar.HOUR_OF_DAY, welroRiaTomorrow.get(PrayTime.Midnight).getHour());
                        preAzanCalendarTomorrow.set(Calendar.MINUTE, welroRiaTomorrow.get(PrayTime.Midnight).getMinute());
                        preAzanCalendarTomorrow.set(Calendar.SECOND, 0);
                        int m = Integer.parseInt(App.preferences.getString("hoshdar_shab_minute", "5"));
                        preAzanCalendarTomorrow.setTimeInMillis(preAzanCalendarTomorrow.getTimeInMillis() - DateUtils.MINUTE_IN_MILLIS * m);
                        long milies = preAzanCalendarTomorrow.getTimeInMillis() + DateUtils.DAY_IN_MILLIS;
                        preAzanCalendarTomorrow.setTimeInMillis(milies);
                        setPreAzanAlarm(4, preAzanCalendarTomorrow, m);
                        return;
                    }
                }
                // Reached when no hoshdar switch is on. Extras don't take part in PendingIntent
                // matching, so the type and minute passed here only fill the intent, and the
                // pending pre-azan alarm is removed whatever its type.
                cancelPreAzan(0, 1);
            }
        });
        t.start();
    }

    /**
     * Same pattern as the pre-azan check over three switches: Imsak as type 0, Dhuhr as 1 and
     * Maghrib as 2. The sobh switch defaults to off while zohr and maghrib default to on, so with
     * untouched preferences Dhuhr and Maghrib are the ones scheduled.
     */
    public static void checkAzanAndSetAlarm() {
        Thread t = new Thread(new Runnable() {
            @Override
            public void run() {
                Utils u = Utils.getInstance();
                Coordinate coordinate = u.getCoordinate(App.context);
                WelroRiaCalculator ptc = new WelroRiaCalculator(u.getCalculationMethod(App.context));
                Date today = new Date(System.currentTimeMillis());
                Map<PrayTime, Clock> welroRia = ptc.calculate(today, coordinate);
                // azanCalendar starts at now and is later reused as the target; the current hour
                // and minute are kept apart for the comparisons.
                Calendar azanCalendar = Calendar.getInstance();
                int hour = azanCalendar.get(Calendar.HOUR_OF_DAY);
                int minute = azanCalendar.get(Calendar.MINUTE);
                boolean someAzanEnabled = false;
                if (App.preferences.getBoolean("azan_sobh_switch", false)) {
                    someAzanEnabled = true;
                    // A time counts as ahead only when its hour is later, or the hour is equal and
                    // its minute is later: at 12:05 a Dhuhr of 12:10 qualifies, one of 12:05 does
                    // not.
                    if (welroRia.get(PrayTime.Imsak).getHour() > hour) {
                        // Only hour and minute are replaced, so the seconds and milliseconds of
                        // now carry into the trigger: checked at 12:05:40, the alarm is due at
                        // 12:10:40.
                        azanCalendar.set(Calendar.HOUR_OF_DAY, welroRia.get(PrayTime.Imsak).getHour());
                        azanCalendar.set(Calendar.MINUTE, welroRia.get(PrayTime.Imsak).getMinute());
                        setAzanAlarm(0, azanCalendar);
                        return;
                    } else if (welroRia.get(PrayTime.Imsak).getHour() == hour && welroRia.get(PrayTime.Imsak).getMinute() > minute) {
                        azanCalendar.set(Calendar.HOUR_OF_DAY, welroRia.get(PrayTime.Imsak).getHour());
                        azanCalendar.set(Calendar.MINUTE, welroRia.get(PrayTime.Imsak).getMinute());
                        setAzanAlarm(0, azanCalendar);
                        return;
                    }
                }
                if (App.preferences.getBoolean("azan_zohr_switch", true)) {
                    someAzanEnabled = true;
                    if (welroRia.get(PrayTime.Dhuhr).getHour() > hour) {
                        azanCalendar.set(Calendar.HOUR_OF_DAY, welroRia.get(PrayTime.Dhuhr).getHour());
                        azanCalendar.set(Calendar.MINUTE, welroRia.get(PrayTime.Dhuhr).getMinute());
                        setAzanAlarm(1, azanCalendar);
                        return;
                    } else if (welroRia.get(PrayTime.Dhuhr).getHour() == hour && welroRia.get(PrayTime.Dhuhr).getMinute() > minute) {
                        azanCalendar.set(Calendar.HOUR_OF_DAY, welroRia.get(PrayTime.Dhuhr).getHour());
                        azanCalendar.set(Calendar.MINUTE, welroRia.get(PrayTime.Dhuhr).getMinute());
                        setAzanAlarm(1, azanCalendar);
                        return;
                    }
                }
                if (App.preferences.getBoolean("azan_maghrib_switch", true)) {
                    someAzanEnabled = true;
                    if (welroRia.get(PrayTime.Maghrib).getHour() > hour) {
                        azanCalendar.set(Calendar.HOUR_OF_DAY, welroRia.get(PrayTime.Maghrib).getHour());
                        azanCalendar.set(Calendar.MINUTE, welroRia.get(PrayTime.Maghrib).getMinute());
                        setAzanAlarm(2, azanCalendar);
                        return;
                    } else if (welroRia.get(PrayTime.Maghrib).getHour() == hour && welroRia.get(PrayTime.Maghrib).getMinute() > minute) {
                        azanCalendar.set(Calendar.HOUR_OF_DAY, welroRia.get(PrayTime.Maghrib).getHour());
                        azanCalendar.set(Calendar.MINUTE, welroRia.get(PrayTime.Maghrib).getMinute());
                        setAzanAlarm(2, azanCalendar);
                        return;
                    }
                }
                // Every enabled time today has passed, so tomorrow's times are computed and the
                // first enabled switch in the order Imsak, Dhuhr, Maghrib is used.
                if(someAzanEnabled){
                    WelroRiaCalculator ptcTomorrow = new WelroRiaCalculator(u.getCalculationMethod(App.context));
                    Date tomorrow = new Date(System.currentTimeMillis() + DateUtils.DAY_IN_MILLIS);
                    Map<PrayTime, Clock> welroRiaTomorrow = ptcTomorrow.calculate(tomorrow, coordinate);
                    if (App.preferences.getBoolean("azan_sobh_switch", false)) {
                        azanCalendar.set(Calendar.HOUR_OF_DAY, welroRiaTomorrow.get(PrayTime.Imsak).getHour());
                        azanCalendar.set(Calendar.MINUTE, welroRiaTomorrow.get(PrayTime.Imsak).getMinute());
                        // The calendar still has today's date, so one day in milliseconds moves
                        // tomorrow's hour and minute onto tomorrow: 04:52 today becomes 04:52
                        // tomorrow.
                        long milies = azanCalendar.getTimeInMillis() + DateUtils.DAY_IN_MILLIS;
                        azanCalendar.setTimeInMillis(milies);
                        setAzanAlarm(0, azanCalendar);
                        return;
                    } else if (App.preferences.getBoolean("azan_zohr_switch", true)) {
                        azanCalendar.set(Calendar.HOUR_OF_DAY, welroRiaTomorrow.get(PrayTime.Dhuhr).getHour());
                        azanCalendar.set(Calendar.MINUTE, welroRiaTomorrow.get(PrayTime.Dhuhr).getMinute());
                        long milies = azanCalendar.getTimeInMillis() + DateUtils.DAY_IN_MILLIS;
                        azanCalendar.setTimeInMillis(milies);
                        setAzanAlarm(1, azanCalendar);
                        return;
                    } else if (App.preferences.getBoolean("azan_maghrib_switch", true)) {
                        azanCalendar.set(Calendar.HOUR_OF_DAY, welroRiaTomorrow.get(PrayTime.Maghrib).getHour());
                        azanCalendar.set(Calendar.MINUTE, welroRiaTomorrow.get(PrayTime.Maghrib).getMinute());
                        long milies = azanCalendar.getTimeInMillis() + DateUtils.DAY_IN_MILLIS;
                        azanCalendar.setTimeInMillis(milies);
                        setAzanAlarm(2, azanCalendar);
                        return;
                    }
                }
                // Reached when all three azan switches are off; since extras are ignored in
                // matching, the pending azan alarm is removed whatever its type.
                cancelAzan(0);
            }
        });
        t.start();
    }

    /**
     * Schedules ActivityPreAzan at the calendar's time with the type and the lead minutes as
     * extras. FLAG_UPDATE_CURRENT writes the new extras into an existing PendingIntent with this
     * code, and set replaces its alarm, so the newest call wins. FLAG_ACTIVITY_NEW_TASK is
     * required to start an activity from a non-activity context.
     */
    public static void setPreAzanAlarm(int preAzanType, Calendar calendar, int minute) {
        Intent preAzanIntent = new Intent(App.context, ActivityPreAzan.class);
        preAzanIntent.putExtra("type", preAzanType);
        preAzanIntent.putExtra("minute", minute);
        preAzanIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        PendingIntent preAzanPIntent =
                PendingIntent.getActivity(App.context,
                        Statics.PRE_AZAN_ALARM_REQUEST_CODE,
                        preAzanIntent,
                        PendingIntent.FLAG_UPDATE_CURRENT);
        // RTC_WAKEUP takes wall-clock milliseconds and wakes the device when the time comes.
        App.alarmManager.set(AlarmManager.RTC_WAKEUP, calendar.getTimeInMillis(), preAzanPIntent);
    }

    /**
     * Builds the same PendingIntent as setPreAzanAlarm so the cancel finds it; target class and
     * request code decide the match, not the extras.
     */
    private static void cancelPreAzan(int preAzanType, int minute) {
        Intent preAzanIntent = new Intent(App.context, ActivityPreAzan.class);
        preAzanIntent.putExtra("type", preAzanType);
        preAzanIntent.putExtra("minute", minute);
        preAzanIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        PendingIntent preAzanPIntent =
                PendingIntent.getActivity(App.context,
                        Statics.PRE_AZAN_ALARM_REQUEST_CODE,
                        preAzanIntent,
                        PendingIntent.FLAG_UPDATE_CURRENT);
        App.alarmManager.cancel(preAzanPIntent);
    }

    /**
     * Same as setPreAzanAlarm but for ActivityAzan with only the type extra; its separate request
     * code lets an azan and a pre-azan alarm be pending together.
     */
    public static void setAzanAlarm(int azanType, Calendar calendar) {
        Intent azanIntent = new Intent(App.context, ActivityAzan.class);
        azanIntent.putExtra("type", azanType);
        azanIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        PendingIntent azanPIntent = PendingIntent.getActivity(
                App.context,
                Statics.AZAN_ALARM_REQUEST_CODE,
                azanIntent,
                PendingIntent.FLAG_UPDATE_CURRENT);
        App.alarmManager.set(AlarmManager.RTC_WAKEUP, calendar.getTimeInMillis(), azanPIntent);
    }

    private static void cancelAzan(int azanType) {
        Intent azanIntent = new Intent(App.context, ActivityAzan.class);
        azanIntent.putExtra("type", azanType);
        azanIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        PendingIntent azanPIntent =
                PendingIntent.getActivity(App.context,
                        Statics.AZAN_ALARM_REQUEST_CODE,
                        azanIntent,
                        PendingIntent.FLAG_UPDATE_CURRENT);
        App.alarmManager.cancel(azanPIntent);
    }

    /**
     * True when the given epoch milliseconds lie strictly before now; a stored value of 0 counts
     * as past.
     */
    private static boolean IsExactAlarmTimeBeforeNow(long ExactTime){
        Calendar c1, c2;
        c1 = Calendar.getInstance();
        c1.setTimeInMillis(ExactTime);
        c2 = Calendar.getInstance();
        return c1.before(c2);
    }

    /**
     * On a new thread, deletes the alarm files whose preferences mark them as one-time exact
     * alarms with a time already gone. A file without an atExact entry is kept, since that flag
     * defaults to false. File.listFiles returns null when App.DIR_ALARM is not a readable
     * directory, so that folder has to exist before this runs.
     */
    public static void removeDeprecatedAlarms(){
        Thread t = new Thread(new Runnable() {
            @Override
            public void run() {
                File f = new File(App.DIR_ALARM);
                File[] files = f.listFiles();
                for (File mFile : files) {
                    String fileName = mFile.getName();
                    // Per-alarm settings live in preferences under keys built from the file name:
                    // a file named 3 uses atExact3 and exactTime3.
                    boolean AtExact = App.preferences.getBoolean("atExact"+fileName, false);
                    long ExactTime = App.preferences.getLong("exactTime"+fileName, 0);
                    if (AtExact && IsExactAlarmTimeBeforeNow(ExactTime)){
                        mFile.delete();
                    }
                }
            }
        });
        t.start();
    }

    /**
     * Returns the enabled Alarm whose getCalendar is earliest among the files in App.DIR_ALARM, or
     * null when the folder is empty or nothing is enabled. Each Alarm is rebuilt from its file
     * name. On equal times the one met first stays, and listFiles gives no fixed order. Runs on
     * the calling thread and, like removeDeprecatedAlarms, needs the folder to exist.
     */
    public static Alarm findNextAlarm() {
        Alarm nextAlarm = null;
        File f = new File(App.DIR_ALARM);
        File[] files = f.listFiles();
        for (File mFile : files) {
            String fileName = mFile.getName();
            Alarm mAlarm = new Alarm(fileName);
            if (mAlarm.isEnabled()) {
                if (nextAlarm == null)
                    nextAlarm = mAlarm;
                else if (mAlarm.getCalendar().before(nextAlarm.getCalendar()))
                    nextAlarm = mAlarm;
            }
        }
        return nextAlarm;
    }

    /**
     * Schedules ActivityAlarmPlay for the earliest enabled alarm, or cancels the pending one when
     * none is enabled. removeDeprecatedAlarms returns as soon as its thread starts, so the search
     * below runs while those deletions proceed.
     */
    public static void setNextAlarm() {
        removeDeprecatedAlarms();
        Alarm nextAlarm = Statics.findNextAlarm();
        if (nextAlarm == null)
            cancelAlarm();
        else {
            Intent AlarmIntent = new Intent(App.context, ActivityAlarmPlay.class);
            AlarmIntent.putExtra("title", nextAlarm.getTitle());
            // Both branches put the same gender and type extras. Only the speech flag differs
            // between them. ActivityAlarmPlay reads gender as a boolean: true for the male "m".
            if (nextAlarm.isSpeech()) {
                AlarmIntent.putExtra("speech", true);
                AlarmIntent.putExtra("gender", "m".equals(nextAlarm.getGender()));
                AlarmIntent.putExtra("type", nextAlarm.getType());
            }else{
                AlarmIntent.putExtra("speech", false);
                AlarmIntent.putExtra("gender", "m".equals(nextAlarm.getGender()));
                AlarmIntent.putExtra("type", nextAlarm.getType());
            }
            // All five values travel as extras; FLAG_UPDATE_CURRENT puts them into the
            // PendingIntent even when one with this code already exists.
            AlarmIntent.putExtra("volume",nextAlarm.getVolume());
            AlarmIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

            PendingIntent alarmPIntent =
                    PendingIntent.getActivity(App.context, Statics.ALARM_REQUEST_CODE, AlarmIntent, PendingIntent.FLAG_UPDATE_CURRENT);

            // The alarm's own calendar gives the trigger; AlarmManager fires at once for an RTC
            // time already in the past.
            App.alarmManager.set(AlarmManager.RTC_WAKEUP, nextAlarm.getCalendar().getTimeInMillis(), alarmPIntent);
        }

    }

    /**
     * Extras are ignored in the match, so the title "1" does not have to equal the scheduled one;
     * ActivityAlarmPlay and ALARM_REQUEST_CODE alone identify the alarm set by setNextAlarm.
     */
    private static void cancelAlarm() {
        Intent AlarmIntent = new Intent(App.context, ActivityAlarmPlay.class);
        AlarmIntent.putExtra("title", "1");
        AlarmIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        PendingIntent alarmPIntent =
                PendingIntent.getActivity(App.context,
                        Statics.ALARM_REQUEST_CODE,
                        AlarmIntent,
                        PendingIntent.FLAG_UPDATE_CURRENT);
        App.alarmManager.cancel(alarmPIntent);
    }

    /**
     * Returns true when getPackageInfo finds the named package; a missing one throws
     * NameNotFoundException, whose stack trace is printed before false is returned.
     */
    public static boolean isPackageInstalled(String PackageName, PackageManager manager) {
        boolean isAppInstalled = false;
        try {
            manager.getPackageInfo(PackageName, PackageManager.GET_ACTIVITIES);
            isAppInstalled = true;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return isAppInstalled;
    }

    /**
     * Moves a file by copying it and then deleting the source. When the target path already exists
     * nothing happens and both files stay. If opening, reading or writing throws, the IOException
     * reaches the caller before the delete, so the source is kept.
     */
    public static void CutFile(String inFileName, String outFileName) throws IOException {
        if (new File(outFileName).exists()){

        }else {
            // Opening the input first means a missing source throws FileNotFoundException before
            // any target file is created.
            InputStream myInput = new FileInputStream(inFileName);
            OutputStream myOutput = new FileOutputStream(outFileName);
            byte[] buffer = new byte[1024];
            int length;

            // read returns -1 at end of stream. The loop copies in chunks of up to 1024 bytes
            // until then. Both files are closed even when a read or write fails.
            try {
                while ((length = myInput.read(buffer))>0){
                    myOutput.write(buffer, 0, length);
                }
            } finally {
                myInput.close();
                myOutput.flush();
                myOutput.close();
            }
            // Reached only after a full copy; File.delete signals failure by returning false
            // rather than throwing.
            new File(inFileName).delete();
        }
    }

    /**
     * Turns the screen on with a full wake lock. ACQUIRE_CAUSES_WAKEUP forces the wake-up even
     * when the screen is off. The lock lets go by itself after ten minutes, time for a call to play.
     */
    public static void WakeUp(Context context) {
        PowerManager pm = (PowerManager) context.getSystemService(Context.POWER_SERVICE);
        // FULL_WAKE_LOCK is deprecated on the platform, hence the suppression;
        // ACQUIRE_CAUSES_WAKEUP works only together with a screen lock such as this one.
        @SuppressWarnings("deprecation")
        PowerManager.WakeLock wl = pm.newWakeLock((PowerManager.FULL_WAKE_LOCK | PowerManager.ACQUIRE_CAUSES_WAKEUP), "TAG");
        // No reference to wl outlives this call, so the timeout of 10 × 60000 = 600000 ms is what
        // releases it, and each call adds a separate lock.
        wl.acquire(10 * DateUtils.MINUTE_IN_MILLIS);
    }

    // Hour speak scheduling
    public static void checkSpeakHourAndSetAlarm() {
        // A one-element array because the anonymous Runnable may only capture effectively final
        // locals, yet it converts this value in place later.
        final int[] period = {App.preferences.getInt("speaker_repeat_min", 0)};
        // Day keys run from day0 for Saturday to day6 for Friday, the same mapping
        // isInSpeakHourPeriod uses.
        boolean sat = App.preferences.getBoolean("speaker_repeat_day0", false);
        boolean sun = App.preferences.getBoolean("speaker_repeat_day1", false);
        boolean mon = App.preferences.getBoolean("speaker_repeat_day2", false);
        boolean tue = App.preferences.getBoolean("speaker_repeat_day3", false);
        boolean wed = App.preferences.getBoolean("speaker_repeat_day4", false);
        boolean thr = App.preferences.getBoolean("speaker_repeat_day5", false);
        boolean fri = App.preferences.getBoolean("speaker_repeat_day6", false);
        boolean someDayEnabled = false;
        if (sat || sun || mon || tue || wed || thr || fri)
            someDayEnabled = true;
        final boolean finalSomeDayEnabled = someDayEnabled;
        Thread t = new Thread(new Runnable() {
            @Override
            public void run() {
                // Any pending run is cancelled and nothing is scheduled when speaker_type is "n",
                // no weekday is on, or the period is 0 minutes; with 0 the next time would equal
                // now.
                if (App.preferences.getString("speaker_type", "n").equals("n") || !finalSomeDayEnabled || (period[0] == 0)) {
                    cancelHourSpeak();
                    return;
                }
                Calendar next = Calendar.getInstance();
                // Inside the window the next run is one period later; if that leaves the window,
                // the search continues from that later time. Window 08:00 to 20:00 with a 60
                // minute period: at 10:00:30 the next run is 11:00:30, while at 19:30:30 the
                // 20:30:30 target is outside and getClosestSpeakHour takes over.
                if (isInSpeakHourPeriod(next)) {
                    // Converts minutes to milliseconds in place; compound assignment narrows the
                    // long product back to int, so 15 becomes 900000.
                    period[0] *= DateUtils.MINUTE_IN_MILLIS;
                    long milies = next.getTimeInMillis() + period[0];
                    next.setTimeInMillis(milies);
                    if (!isInSpeakHourPeriod(next)) {
                        next = getClosestSpeakHour(next);
                    }
                }
                else {
                    // Outside the window the first allowed minute after now is searched; because
                    // the window bounds copy the probe's seconds, a start of 08:00 is first
                    // matched at 08:01, keeping now's seconds.
                    next = getClosestSpeakHour(next);
                }
                setHourSpeakAlarm(next);
            }
        });
        t.start();
    }

    /**
     * Cancels, then sets, the ServiceSpeakHour PendingIntent, so one run is pending at the chosen
     * time.
     */
    private static void setHourSpeakAlarm(Calendar calendar) {
        Intent HourSpeakIntent = new Intent(App.context, ServiceSpeakHour.class);
        PendingIntent hourSpeakPIntent =
                PendingIntent.getService(App.context, Statics.SPEAK_HOUR_REQUEST_CODE, HourSpeakIntent, PendingIntent.FLAG_UPDATE_CURRENT);
        App.alarmManager.cancel(hourSpeakPIntent);
        App.alarmManager.set(AlarmManager.RTC_WAKEUP, calendar.getTimeInMillis(), hourSpeakPIntent);
    }

    /**
     * Flags and extras don't enter PendingIntent matching, so this still finds the intent
     * setHourSpeakAlarm built without the activity flag.
     */
    private static void cancelHourSpeak() {
        Intent HourSpeakIntent = new Intent(App.context, ServiceSpeakHour.class);
        HourSpeakIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        PendingIntent hourSpeakPIntent =
                PendingIntent.getService(App.context, Statics.SPEAK_HOUR_REQUEST_CODE, HourSpeakIntent, PendingIntent.FLAG_UPDATE_CURRENT);
        App.alarmManager.cancel(hourSpeakPIntent);
    }

    /**
     * Returns true when the weekday is enabled and the time lies strictly between the from and to
     * times on that same day. A window that crosses midnight, such as 22:00 to 06:00, matches the
     * times after its start or before its end; equal times match all but that minute.
     */
    private static boolean isInSpeakHourPeriod(Calendar current) {
        // A disabled weekday returns false at once, before any of the window times are read.
        int cDay = current.get(Calendar.DAY_OF_WEEK);
        switch (cDay) {
            case Calendar.SUNDAY:
                boolean sun = App.preferences.getBoolean("speaker_repeat_day1", false);
                if (!sun)
                    return false;
                break;
            case Calendar.MONDAY:
                boolean mon = App.preferences.getBoolean("speaker_repeat_day2", false);
                if (!mon)
                    return false;
                break;
            case Calendar.TUESDAY:
                boolean tue = App.preferences.getBoolean("speaker_repeat_day3", false);
                if (!tue)
                    return false;
                break;
            case Calendar.WEDNESDAY:
                boolean wed = App.preferences.getBoolean("speaker_repeat_day4", false);
                if (!wed)
                    return false;
                break;
            case Calendar.THURSDAY:
                boolean thr = App.preferences.getBoolean("speaker_repeat_day5", false);
                if (!thr)
                    return false;
                break;
            case Calendar.FRIDAY:
                boolean fri = App.preferences.getBoolean("speaker_repeat_day6", false);
                if (!fri)
                    return false;
                break;
            case Calendar.SATURDAY:
                boolean sat = App.preferences.getBoolean("speaker_repeat_day0", false);
                if (!sat)
                    return false;
                break;
        }
        int hourFrom = App.preferences.getInt("speaker_from_hour", 0);
        int hourTo = App.preferences.getInt("speaker_to_hour", 0);
        int minFrom = App.preferences.getInt("speaker_from_min", 0);
        int minTo = App.preferences.getInt("speaker_to_min", 0);
        // Both bounds are copies of current with only hour and minute replaced, so they share its
        // date, seconds and milliseconds, and the comparison turns on hour and minute alone.
        Calendar hourStart = Calendar.getInstance();
        hourStart.setTimeInMillis(current.getTimeInMillis());
        hourStart.set(Calendar.HOUR_OF_DAY, hourFrom);
        hourStart.set(Calendar.MINUTE, minFrom);
        Calendar hourEnd = Calendar.getInstance();
        hourEnd.setTimeInMillis(current.getTimeInMillis());
        hourEnd.set(Calendar.HOUR_OF_DAY, hourTo);
        hourEnd.set(Calendar.MINUTE, minTo);
        // When the end is not after the start, the window wraps: for 22:00 to 06:00, 23:15 passes
        // the after-start test, 05:00 passes the before-end test, and 12:00 passes neither.
        if (hourEnd.after(hourStart) ? current.after(hourStart) && current.before(hourEnd)
                : current.after(hourStart) || current.before(hourEnd))
            return true;
        else
            return false;
    }

    /**
     * Advances current minute by minute until it falls inside an allowed window, then returns the
     * same Calendar object with its new time. With at least one enabled day, this takes at most
     * about 7 × 1440 = 10080 steps.
     */
    private static Calendar getClosestSpeakHour(Calendar current) {
        // Starts one minute after current, so a time already inside the window is never returned
        // unchanged.
        long milies = current.getTimeInMillis();
        boolean cycleCondition = true;
        // Ends only when some weekday is enabled; checkSpeakHourAndSetAlarm cancels instead of
        // calling here when none is.
        while (cycleCondition) {
            milies += DateUtils.MINUTE_IN_MILLIS;
            current.setTimeInMillis(milies);
            if (isInSpeakHourPeriod(current))
                cycleCondition = false;
        }
        return current;
    }

}
