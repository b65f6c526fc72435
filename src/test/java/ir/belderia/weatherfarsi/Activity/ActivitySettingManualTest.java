/*
 * Robolectric tests that drive the manual settings screen, opened from the main screen's settings
 * icon, and check what its switches and list dialogs write into App.preferences. They also cover
 * choosing a noon muezzin: the choice downloads a file into App.DIR_DOA, sets the exist flag of
 * its tbazan row, and opens ActivityPlayer, which stores a preview volume only when its save
 * button is used. The choose helper clicks a row and then an entry of the dialog that row opened.
 * chooseZohrMuezzin opens the screen, makes that choice and waits until the static
 * ActivitySettingManual.onDownload flag clears, so later checks see a finished download.
 */
package ir.belderia.weatherfarsi.Activity;

import static ir.belderia.weatherfarsi.TestKit.open;
import static ir.belderia.weatherfarsi.TestKit.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.database.Cursor;
import android.support.v7.app.AlertDialog;
import android.widget.ListView;
import android.widget.SeekBar;
import android.widget.Switch;
import android.widget.TextView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import ir.belderia.weatherfarsi.App;
import ir.belderia.weatherfarsi.TestKit;
import ir.belderia.weatherfarsi.R;

@RunWith(RobolectricTestRunner.class)
public class ActivitySettingManualTest {
    @Rule
    public final TestKit.StandIn standIn = new TestKit.StandIn();

    /** Picks an entry of the list that the row opens. */
    private static void choose(ActivitySettingManual settings, int row, int position) {
        // The row must be clicked first, because getLatestDialog returns the dialog that click
        // opened. getView builds a real item view for performItemClick, and the position also
        // serves as the row id.
        settings.findViewById(row).performClick();
        ListView list = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        list.performItemClick(list.getAdapter().getView(position, null, list), position, position);
    }

    /** Leaves the settings by the back icon, which arms the alarms. */
    static void leave(ActivityController<ActivitySettingManual> settings) {
        // The click happens while the activity is still resumed, as a real back tap would. Only
        // after it is the controller driven through pause, stop and destroy.
        settings.get().findViewById(R.id.imgTitleBack).performClick();
        settings.pause().stop().destroy();
    }

    private ActivitySettingManual chooseZohrMuezzin(int position) throws Exception {
        ActivitySettingManual settings = open(R.id.imgMainSetting, ActivitySettingManual.class).get();
        choose(settings, R.id.llMoazzenZohr, position);
        // onDownload is a static flag, so this waits for the download started by the choice before
        // any file, table or preference is read.
        waitUntil(() -> !ActivitySettingManual.onDownload);
        return settings;
    }

    @Test
    public void showsStaticsDefaultsAndStoresAWarningsSwitchAndMinutes() {
        ActivitySettingManual settings = open(R.id.imgMainSetting, ActivitySettingManual.class).get();
        // a fresh install shows the noon azan on and 5 minutes for a warning, as Statics reads them
        assertTrue(((Switch) settings.findViewById(R.id.swAzanZohr)).isChecked());
        settings.findViewById(R.id.llPreSobhTime).performClick();
        assertEquals(4, ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().getCheckedItemPosition());
        settings.findViewById(R.id.swPreAzanZohr).performClick();
        choose(settings, R.id.llPreZohrTime, 2);
        assertTrue(App.preferences.getBoolean("hoshdar_zohr_switch", false));
        assertEquals("3", App.preferences.getString("hoshdar_zohr_minute", null));
    }

    @Test
    public void showsTheSavedTextNotificationSwitch() {
        // The switch is tapped on one instance and read on a second, fresh one, so the check
        // proves the value is reloaded from storage and not just held by the view.
        open(R.id.imgMainSetting, ActivitySettingManual.class).get().findViewById(R.id.swTextNotification).performClick();
        ActivitySettingManual settings = open(R.id.imgMainSetting, ActivitySettingManual.class).get();
        assertTrue(((Switch) settings.findViewById(R.id.swTextNotification)).isChecked());
    }

    @Test
    public void downloadsTheChosenMuezzinThenKeepsItsPreviewVolume() throws Exception {
        // Position 1 picks the entry whose file and table id are 2, hence "2.mp3" in moazzen_zohr
        // and exist set to 1 in the row with id 2.
        ActivitySettingManual settings = chooseZohrMuezzin(1);
        assertEquals("2.mp3", App.preferences.getString("moazzen_zohr", null));
        assertTrue(new File(App.DIR_DOA + "2.mp3").isFile());
        Cursor row = App.azanBank.rawQuery("SELECT exist FROM tbazan WHERE id = ?", new String[]{"2"});
        row.moveToFirst();
        assertEquals(1, row.getInt(0));

        List<DataSource> played = new ArrayList<>();
        // Every data source given to any MediaPlayer is recorded, and each is reported as an 800
        // ms clip, so the test can see which file the preview opened.
        ShadowMediaPlayer.setMediaInfoProvider(source -> {
            played.add(source);
            return new ShadowMediaPlayer.MediaInfo(800, 0);
        });
        // The player is built from the intent the settings screen started after the download, so
        // it gets the same extras the app itself passes.
        ActivityController<ActivityPlayer> player = Robolectric.buildActivity(ActivityPlayer.class,
                shadowOf(settings.getApplication()).getNextStartedActivity()).setup();
        assertEquals(DataSource.toDataSource(App.DIR_DOA + "2.mp3"), played.get(0));
        // Title index 1 matches the chosen position 1, and the player's name label must end with
        // that title.
        String title = settings.getResources().getStringArray(R.array.moazzen_title)[1];
        assertTrue(((TextView) player.get().findViewById(R.id.txtMozzenName)).getText().toString().endsWith(title));
        ((SeekBar) player.get().findViewById(R.id.sbVolume)).setProgress(35);
        player.get().findViewById(R.id.btnSave).performClick();
        player.pause().stop().destroy();
        assertEquals(0.35f, App.preferences.getFloat("volume_zohr", 0), 0.001f);
    }

    @Test
    public void aPreviewLeftAloneKeepsTheStoredVolume() {
        // A stored 0.35 is preset. The player is then opened directly with key and file extras and
        // closed without touching the seek bar or save, so the value must still read 0.35.
        App.preferences.edit().putFloat("volume_zohr", 0.35f).commit();
        Intent preview = new Intent(App.context, ActivityPlayer.class).putExtra("key", "moazzen_zohr").putExtra("value", "1.mp3");
        Robolectric.buildActivity(ActivityPlayer.class, preview).setup().pause().stop().destroy();
        assertEquals(0.35f, App.preferences.getFloat("volume_zohr", 0), 0.001f);
    }

    @Test
    public void reportsADownloadThatFails() throws Exception {
        // Row 3's link is pointed at an address with no file behind it, so choosing position 2,
        // which maps to id 3, makes the download fail.
        App.azanBank.execSQL("UPDATE tbazan SET link = ? WHERE id = ?", new Object[]{"http://s1.downloads.example/azan/none.mp3", 3});
        ActivitySettingManual settings = chooseZohrMuezzin(2);
        // A failure shows the Persian error toast, writes no preference, leaves neither the final
        // file nor the temporary file behind, and starts no player.
        assertEquals("خطا در دانلود فایل اذان, مجدد تلاش کنید.", ShadowToast.getTextOfLatestToast());
        assertNull(App.preferences.getString("moazzen_zohr", null));
        assertFalse(new File(App.DIR_DOA + "3.mp3").exists());
        assertFalse(new File(App.DIR_TEMP + "3.mp3").exists());
        assertNull(shadowOf(settings.getApplication()).getNextStartedActivity());
    }
}
