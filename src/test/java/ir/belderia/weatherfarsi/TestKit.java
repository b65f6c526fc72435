package ir.belderia.weatherfarsi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.TimePickerDialog;
import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.AssetFileDescriptor;
import android.media.MediaPlayer;
import android.os.Looper;
import android.widget.RemoteViews;

import com.welroria.CalculationMethod;
import com.welroria.Clock;
import com.welroria.PrayTime;
import com.welroria.WelroRiaCalculator;

import org.junit.rules.ExternalResource;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlarmManager.ScheduledAlarm;
import org.robolectric.shadows.ShadowAppWidgetManager;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.SimpleTimeZone;
import java.util.TimeZone;
import java.util.concurrent.Callable;
import java.util.concurrent.TimeUnit;

import ir.belderia.weatherfarsi.Activity.ActivityMain;
import ir.belderia.weatherfarsi.utils.Utils;
import standin.StandInServer;

/**
 * Test aids: screens opened from the main screen, the outside hosts' stand-in, the local time,
 * dialogs, scheduled alarms and the clips played.
 */
public class TestKit {
    private static final TimeZone ZONE = TimeZone.getDefault();
    private static final Map<Long, String> clips = new HashMap<>();

    /** Runs the outside hosts' stand-in during each test. */
    public static class StandIn extends ExternalResource {
        private StandInServer server;

        @Override
        protected void before() throws IOException {
            server = StandInServer.start();
        }

        @Override
        protected void after() {
            server.stop();
        }
    }

    /**
     * The widget manager as a device has it: with setAlwaysRecreateViewsDuringUpdate(true) a full
     * update replaces the drawn widget, and a partial one changes only the views it names.
     */
    @Implements(AppWidgetManager.class)
    public static class Widgets extends ShadowAppWidgetManager {
        @Implementation
        protected void partiallyUpdateAppWidget(int appWidgetId, RemoteViews views) {
            views.reapply(RuntimeEnvironment.getApplication(), getViewFor(appWidgetId));
        }
    }

    /** Taps that view of a new main screen and sets up the screen it starts, which must be that one. */
    public static <T extends Activity> ActivityController<T> open(int entry, Class<T> screen) {
        ActivityMain main = Robolectric.setupActivity(ActivityMain.class);
        main.findViewById(entry).performClick();
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(screen.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(screen, next).setup();
    }

    /**
     * Makes the local time now that weekday at hour:minute:10, through the default time zone, and
     * puts the city on the equator at the longitude whose sun keeps that zone's time.
     */
    public static void setNow(int weekday, int hour, int minute) {
        TimeZone.setDefault(TimeZone.getTimeZone("UTC"));
        Calendar c = Calendar.getInstance();
        long now = c.getTimeInMillis();
        c.add(Calendar.DAY_OF_MONTH, (weekday - c.get(Calendar.DAY_OF_WEEK) + 7) % 7);
        c.set(Calendar.HOUR_OF_DAY, hour);
        c.set(Calendar.MINUTE, minute);
        c.set(Calendar.SECOND, 10);
        c.set(Calendar.MILLISECOND, 0);
        long offset = c.getTimeInMillis() - now;
        TimeZone.setDefault(new SimpleTimeZone((int) offset, "test"));
        double lng = (offset / 240000.0 % 360 + 540) % 360 - 180;
        App.preferences.edit().putString("city_lat", "0").putString("city_lng", String.valueOf(lng)).commit();
    }

    public static void restoreZone() {
        TimeZone.setDefault(ZONE);
    }

    /** Today (day 0) or tomorrow (day 1) at that prayer's hour and minute, less some minutes. */
    public static Calendar at(int day, PrayTime prayTime, int minutesBefore) {
        Calendar c = Calendar.getInstance();
        c.add(Calendar.DAY_OF_MONTH, day);
        Clock clock = new WelroRiaCalculator(CalculationMethod.Jafari)
                .calculate(c.getTime(), Utils.getInstance().getCoordinate(App.context)).get(prayTime);
        c.set(Calendar.HOUR_OF_DAY, clock.getHour());
        c.set(Calendar.MINUTE, clock.getMinute() - minutesBefore);
        return c;
    }

    public static void turn(boolean on, String... switches) {
        for (String key : switches)
            App.preferences.edit().putBoolean(key, on).commit();
    }

    public static void pickTime(int hour, int minute) {
        TimePickerDialog dialog = (TimePickerDialog) ShadowDialog.getLatestDialog();
        dialog.updateTime(hour, minute);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    }

    /** The alarm pending for that screen or service, or null. */
    public static ScheduledAlarm scheduled(Class<?> target) {
        for (ScheduledAlarm alarm : shadowOf(App.alarmManager).getScheduledAlarms())
            if (target.getName().equals(shadowOf(alarm.operation).getSavedIntent().getComponent().getClassName()))
                return alarm;
        return null;
    }

    /** Waits for the alarm that opens that screen in that local minute and returns its intent. */
    public static Intent awaitAlarm(Class<?> screen, Calendar at) throws Exception {
        long zone = TimeZone.getDefault().getRawOffset(); // setNow's offset holds seconds
        waitUntil(() -> {
            ScheduledAlarm a = scheduled(screen);
            return a != null && (a.triggerAtTime + zone) / 60000 == (at.getTimeInMillis() + zone) / 60000;
        });
        return shadowOf(scheduled(screen).operation).getSavedIntent();
    }

    /** Local "weekday hour:minute" of a time within the coming week. */
    public static String local(long time) {
        assertTrue(time > System.currentTimeMillis() && time < System.currentTimeMillis() + 7 * 86400000L);
        return new SimpleDateFormat("EEE HH:mm", Locale.US).format(time);
    }

    /**
     * Idles the main looper, where downloads and alarms report, until done holds (30 s at most),
     * for the work of background threads.
     */
    public static void waitUntil(Callable<Boolean> done) throws Exception {
        for (int i = 0; !done.call(); i++) {
            assertTrue("timed out", i < 1500);
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
    }

    /** Gives every asset clip its path as name and 800 ms of sound; collects the players made from now on. */
    public static List<MediaPlayer> players(Context context) throws IOException {
        for (String folder : new String[]{"", "alarmman", "alarmwoman", "man", "woman"})
            for (String name : context.getAssets().list(folder)) {
                String path = folder.isEmpty() ? name : folder + "/" + name;
                if (name.endsWith(".mp3"))
                    try (AssetFileDescriptor fd = context.getAssets().openFd(path)) {
                        clips.put(fd.getStartOffset(), path);
                    }
            }
        DataSource.setFileDescriptorTransform((fd, offset) -> clips.get(offset));
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(800, 0));
        final List<MediaPlayer> players = new ArrayList<>();
        ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(player));
        return players;
    }

    public static String clip(MediaPlayer player) {
        for (String path : clips.values())
            if (DataSource.toDataSource(path).equals(shadowOf(player).getDataSource()))
                return path;
        return null;
    }

    /** The clips that play in turn over the next 10 s. */
    public static List<String> played(List<MediaPlayer> players) {
        List<String> played = new ArrayList<>();
        for (int step = 0; step < 100; step++) {
            for (MediaPlayer player : players)
                if (shadowOf(player).getState() == ShadowMediaPlayer.State.STARTED
                        && (played.isEmpty() || !played.get(played.size() - 1).equals(clip(player))))
                    played.add(clip(player));
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        }
        return played;
    }
}
