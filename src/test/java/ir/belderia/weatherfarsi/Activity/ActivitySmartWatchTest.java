/*
 * Robolectric tests of the speaking-clock screen. Its speaker check boxes, half-hour and weekday
 * boxes, volume spinner and from/till time pickers are saved when the back icon is used, and
 * ServiceSpeakHour is then scheduled for the next slot. Both that service and the screen's play
 * button speak the time as a chain of audio clips, which the tests read from the MediaPlayers
 * TestKit's players collects. setNow fixes the clock for each step, and tearDown calls restoreZone
 * after every test.
 */
package ir.belderia.weatherfarsi.Activity;

import static ir.belderia.weatherfarsi.TestKit.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.media.MediaPlayer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

import ir.belderia.weatherfarsi.App;
import ir.belderia.weatherfarsi.R;
import ir.belderia.weatherfarsi.service.ServiceSpeakHour;

@RunWith(RobolectricTestRunner.class)
public class ActivitySmartWatchTest {

    @After
    public void tearDown() {
        restoreZone();
    }

    @Test
    public void keepsItsSettingsSchedulesAndSpeaksTheTime() throws Exception {
        ActivityController<ActivitySmartWatch> controller = open(R.id.rvlSmartWatch, ActivitySmartWatch.class);
        ActivitySmartWatch screen = controller.get();
        // The spinner offers five entries. Selection 3, chosen below, later shows up as a player
        // left volume of 0.7.
        assertEquals(5, screen.root.spnVolume.getCount());
        screen.root.chbMale.setChecked(true);
        screen.root.chbHalfHour.setChecked(true);
        screen.root.chbMon.setChecked(true);
        screen.root.spnVolume.setSelection(3);
        screen.root.txtFrom.performClick();
        pickTime(8, 0);
        screen.root.txtTill.performClick();
        pickTime(20, 0);
        // The clock reads Monday 9:30 when the screen is left, so with half-hour steps inside 8:00
        // to 20:00 on Monday the next alarm falls at Monday 10:00.
        setNow(Calendar.MONDAY, 9, 30);
        screen.root.imgTitleBack.performClick();
        controller.pause().stop().destroy();

        waitUntil(() -> scheduled(ServiceSpeakHour.class) != null);
        assertEquals("Mon 10:00", local(scheduled(ServiceSpeakHour.class).triggerAtTime));
        // A fresh activity must reload every choice: male, half hour and Monday checked, Sunday
        // unchecked, times shown as hour:minute without zero padding, and spinner position 3.
        screen = Robolectric.buildActivity(ActivitySmartWatch.class).setup().get();
        assertTrue(screen.root.chbMale.isChecked() && screen.root.chbHalfHour.isChecked() && screen.root.chbMon.isChecked());
        assertFalse(screen.root.chbSun.isChecked());
        assertEquals("8:0", screen.root.txtFrom.getText().toString());
        assertEquals("20:0", screen.root.txtTill.getText().toString());
        assertEquals(3, screen.root.spnVolume.getSelectedItemPosition());

        // The list is obtained before the service runs and read after it, so it holds the players
        // created during playback.
        List<MediaPlayer> players = players(App.context);
        setNow(Calendar.MONDAY, 9, 30);
        // The service is started with the very intent saved in the scheduled PendingIntent, at
        // Monday 9:30 again. It plays five clips from the man folder: the hour clip for 9 and the
        // minute clip for 30 sit between the opening and closing clips.
        Robolectric.buildService(ServiceSpeakHour.class, shadowOf(scheduled(ServiceSpeakHour.class).operation).getSavedIntent()).create().startCommand(0, 1);
        assertEquals(0.7f, shadowOf(players.get(0)).getLeftVolume(), 0.001f);
        assertEquals(Arrays.asList("man/saat.mp3", "man/9 o.mp3", "man/30.mp3", "man/daghighe gabl  az zohr.mp3", "man/mibashad.mp3"), played(players));
        // Every player must end in the END state, so each one was released after use.
        for (MediaPlayer player : players)
            assertEquals(ShadowMediaPlayer.State.END, shadowOf(player).getState());
    }

    @Test
    public void speaksTheHourAloneOnTheHourAndNeedsASpeaker() throws Exception {
        List<MediaPlayer> players = players(App.context);
        ActivitySmartWatch screen = Robolectric.buildActivity(ActivitySmartWatch.class).setup().get();
        // At Friday 14:00 the minutes are zero, so the expected chain has no minute clip and only
        // four entries from the woman folder.
        setNow(Calendar.FRIDAY, 14, 0);
        // With no speaker checked, the play button only shows a toast and creates no player.
        screen.root.fabPlay.performClick();
        assertEquals("گوینده انتخاب نشده است", ShadowToast.getTextOfLatestToast());
        assertTrue(players.isEmpty());
        screen.root.chbFemale.setChecked(true);
        screen.root.fabPlay.performClick();
        assertEquals(Arrays.asList("woman/saat.mp3", "woman/14 e.mp3", "woman/bad az zohr.mp3", "woman/mibashad.mp3"), played(players));
        for (MediaPlayer player : players)
            assertEquals(ShadowMediaPlayer.State.END, shadowOf(player).getState());
    }
}
