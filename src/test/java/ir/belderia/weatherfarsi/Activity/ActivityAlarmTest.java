/*
 * Drives the alarm screens under Robolectric with the clock fixed through TestKit.setNow. Each
 * test adds an alarm through the UI, then checks the file in App.DIR_ALARM, the row in the list
 * and the exact AlarmManager trigger. It then opens ActivityAlarmPlay with the scheduled intent to
 * see which clip plays, at what volume and whether it loops. tearDown calls restoreZone after
 * every test.
 */
package ir.belderia.weatherfarsi.Activity;

import static ir.belderia.weatherfarsi.TestKit.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.media.MediaPlayer;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Switch;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlarmManager.ScheduledAlarm;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.Calendar;
import java.util.List;

import ir.belderia.weatherfarsi.App;
import ir.belderia.weatherfarsi.R;
import ir.belderia.weatherfarsi.databinding.ContentActivityAlarmBinding;

@RunWith(RobolectricTestRunner.class)
public class ActivityAlarmTest {

    @After
    public void tearDown() {
        restoreZone();
    }

    /** The alarm playing screen opened as its PendingIntent would at its time. */
    private static List<MediaPlayer> ring(ScheduledAlarm alarm) throws Exception {
        // The list is obtained before the activity is built and checked afterwards, so it must
        // collect players created later.
        List<MediaPlayer> players = players(App.context);
        // The saved intent is the one inside the alarm's PendingIntent, so the screen starts
        // exactly as the alarm would start it.
        Robolectric.buildActivity(ActivityAlarmPlay.class, shadowOf(alarm.operation).getSavedIntent()).setup();
        assertEquals(1, players.size());
        assertTrue(players.get(0).isPlaying());
        return players;
    }

    @Test
    public void anAddedAlarmIsListedRingsItsToneIsDisabledAndDeleted() throws Exception {
        // Monday 08:00, so a 09:30 alarm lands later the same day.
        setNow(Calendar.MONDAY, 8, 0);
        ActivityController<ActivityAlarm> controller = open(R.id.imgMainAlarm, ActivityAlarm.class);
        ContentActivityAlarmBinding screen = controller.get().root.layout;
        screen.floatingActionButton.performClick();
        pickTime(9, 30);
        assertEquals(View.VISIBLE, screen.llNewAlarmDialog.getVisibility());
        screen.edtAlarmName.setText("Wake");
        screen.btnAlarmOk.performClick();

        // Each added alarm is stored as one file in App.DIR_ALARM.
        assertEquals(1, new File(App.DIR_ALARM).list().length);
        assertEquals(1, screen.llAlarmRoot.getChildCount());
        ViewGroup row = (ViewGroup) screen.llAlarmRoot.getChildAt(0);
        ScheduledAlarm alarm = scheduled(ActivityAlarmPlay.class);
        assertEquals("Mon 09:30", local(alarm.triggerAtTime));
        MediaPlayer tone = ring(alarm).get(0);
        assertEquals("Alarm.mp3", clip(tone));
        // The ordinary tone loops until stopped, unlike the talking alarm's clip, which plays
        // once.
        assertTrue(tone.isLooping());

        ((Switch) row.getChildAt(1)).performClick();
        assertNull(scheduled(ActivityAlarmPlay.class));
        // With no alarm enabled, the countdown reads zero days, hours and minutes.
        assertEquals("هشدار بعدی 0 روز و 0 ساعت و 0دقیقه", screen.txtAlarmUntilNext.getText().toString());
        // Child 2 deletes the alarm only after its dialog is confirmed, and the main looper must
        // be idled before the file and row are gone.
        row.getChildAt(2).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(0, new File(App.DIR_ALARM).list().length);
        assertEquals(0, screen.llAlarmRoot.getChildCount());
        controller.destroy();
    }

    @Test
    public void refusesAShortNameAndARepeatWithNoDay() {
        setNow(Calendar.TUESDAY, 8, 0);
        ActivityController<ActivityAlarm> controller = Robolectric.buildActivity(ActivityAlarm.class).setup();
        ContentActivityAlarmBinding screen = controller.get().root.layout;
        screen.floatingActionButton.performClick();
        pickTime(7, 15);
        screen.edtAlarmName.setText("ab");
        // "ab" is refused here while "abc" below passes the name check and reaches the repeat-day
        // check.
        screen.btnAlarmOk.performClick();
        assertEquals("برای هشدار نام مناسبی انتخاب کنید", ShadowToast.getTextOfLatestToast());
        screen.edtAlarmName.setText("abc");
        screen.chbAlarmRepeat.setChecked(true);
        screen.btnAlarmOk.performClick();
        assertEquals("روزهای تکرار را مشخص کنید", ShadowToast.getTextOfLatestToast());
        // Neither refusal writes an alarm file.
        assertEquals(0, new File(App.DIR_ALARM).list().length);

        // Tuesday only, its 07:15 already past: next week's
        screen.chbDay3.setChecked(true);
        screen.btnAlarmOk.performClick();
        assertEquals(1, screen.llAlarmRoot.getChildCount());
        ScheduledAlarm alarm = scheduled(ActivityAlarmPlay.class);
        // More than six days ahead shows today's already-passed 07:15 was skipped.
        assertTrue(alarm.triggerAtTime - System.currentTimeMillis() > 6 * 86400000L);
        assertEquals("Tue 07:15", local(alarm.triggerAtTime));
        controller.destroy();
    }

    @Test
    public void aTalkingAlarmPlaysItsSpeakersClip() throws Exception {
        setNow(Calendar.MONDAY, 8, 0);
        ActivityTalkingAlarm screen = open(R.id.rvlSpeakingAlarm, ActivityTalkingAlarm.class).get();
        screen.root.btnNewAlarm.performClick();
        screen.root.edtTitle.setText("Pills");
        screen.root.txtTime.performClick();
        pickTime(9, 0);
        // switchOther and chbMale pick the male speaker, and volume spinner position 4 gives the
        // left volume of 0.9 checked below.
        screen.root.switchOther.setChecked(true);
        screen.root.chbMale.setChecked(true);
        screen.root.spnVolume.setSelection(4);
        screen.root.btnSaveAlarm.performClick();

        assertEquals(1, screen.root.llAlarmLIst.getChildCount());
        ScheduledAlarm alarm = scheduled(ActivityAlarmPlay.class);
        assertEquals("Mon 09:00", local(alarm.triggerAtTime));
        MediaPlayer voice = ring(alarm).get(0);
        assertEquals("alarmman/V2.mp3", clip(voice));
        assertEquals(0.9f, shadowOf(voice).getLeftVolume(), 0.001f);
        // The spoken clip plays once rather than looping.
        assertFalse(voice.isLooping());
    }

    @Test
    public void playsTheWomansFirstClipForOtherTypesAndMutes() throws Exception {
        // The intent is built by hand, with speech on, gender false and type 3, to reach the
        // woman's first clip without scheduling anything.
        Intent intent = new Intent(App.context, ActivityAlarmPlay.class).putExtra("title", "x")
                .putExtra("speech", true).putExtra("gender", false).putExtra("type", 3);
        List<MediaPlayer> players = players(App.context);
        ActivityAlarmPlay screen = Robolectric.buildActivity(ActivityAlarmPlay.class, intent).setup().get();
        MediaPlayer voice = players.get(0);
        assertEquals("alarmwoman/V1.mp3", clip(voice));
        assertTrue(voice.isPlaying());
        screen.findViewById(R.id.btnMute).performClick();
        // Mute releases the player, leaving it in END rather than paused.
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(voice).getState());
    }
}
