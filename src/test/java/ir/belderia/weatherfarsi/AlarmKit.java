package ir.belderia.weatherfarsi;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.TimePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.AssetFileDescriptor;
import android.media.MediaPlayer;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlarmManager.ScheduledAlarm;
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
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import ir.belderia.weatherfarsi.Activity.ActivityMain;

/** Test aids for the alarm jobs: local time, dialogs, scheduled alarms and the clips played. */
public class AlarmKit {
    public static final TimeZone ZONE = TimeZone.getDefault();
    private static final Map<Long, String> clips = new HashMap<>();

    /** Makes the local time now that weekday at hour:minute:10, through the default time zone. */
    public static void setNow(int weekday, int hour, int minute) {
        TimeZone.setDefault(TimeZone.getTimeZone("UTC"));
        Calendar c = Calendar.getInstance();
        long now = c.getTimeInMillis();
        c.add(Calendar.DAY_OF_MONTH, (weekday - c.get(Calendar.DAY_OF_WEEK) + 7) % 7);
        c.set(Calendar.HOUR_OF_DAY, hour);
        c.set(Calendar.MINUTE, minute);
        c.set(Calendar.SECOND, 10);
        c.set(Calendar.MILLISECOND, 0);
        TimeZone.setDefault(new SimpleTimeZone((int) (c.getTimeInMillis() - now), "test"));
    }

    /** The intent that a tap on that view of the main screen starts. */
    public static Intent fromMain(int id) {
        ActivityMain main = Robolectric.setupActivity(ActivityMain.class);
        main.findViewById(id).performClick();
        return shadowOf(main).getNextStartedActivity();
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

    /** Local "weekday hour:minute" of a time within the coming week. */
    public static String local(long time) {
        assertTrue(time > System.currentTimeMillis() && time < System.currentTimeMillis() + 7 * 86400000L);
        return new SimpleDateFormat("EEE HH:mm", Locale.US).format(time);
    }

    /** Waits up to 5 s for the work of a background thread. */
    public static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 250 && !done.getAsBoolean(); i++)
            Thread.sleep(20);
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
