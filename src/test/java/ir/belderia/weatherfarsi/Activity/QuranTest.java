/*
 * Robolectric tests of the Quran section. ActivityQuranPen lists the chapters in App.quranBank
 * with play disabled until a chapter's zip is downloaded into DIR_QURAN_ZIP and its verse files
 * exist under DIR_QURAN. ActivityPlayQuran then lists the verses and plays a tapped one through
 * its player field. Further tests check that leaving the player early drives MediaPlayer only
 * through valid states, that the download manager queues a download once, and that a failed
 * download leaves no files and play disabled.
 */
package ir.belderia.weatherfarsi.Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static ir.belderia.weatherfarsi.TestKit.open;
import static ir.belderia.weatherfarsi.TestKit.waitUntil;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.ListView;
import android.widget.TextView;

import com.thin.downloadmanager.DownloadManager;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.net.ServerSocket;

import ir.belderia.weatherfarsi.App;
import ir.belderia.weatherfarsi.R;
import ir.belderia.weatherfarsi.TestKit;

@RunWith(RobolectricTestRunner.class)
public class QuranTest {
    @Rule
    public final TestKit.StandIn standIn = new TestKit.StandIn();

    @Test
    public void downloadsAChapterListsItsVersesAndPlaysOne() throws Exception {
        ActivityQuranPen pen = open(R.id.rvlQuranPen, ActivityQuranPen.class).get();
        ListView chapters = pen.findViewById(R.id.lstSureh);
        // Four chapters are listed, with row 3 holding chapter 114, whose play button starts
        // disabled.
        assertEquals(4, chapters.getCount());
        assertEquals("ناس", ((TextView) chapters.getChildAt(3).findViewById(R.id.txtItemName)).getText().toString());
        assertFalse(chapters.getChildAt(3).findViewById(R.id.imgItemPlay).isEnabled());
        chapters.getChildAt(3).findViewById(R.id.imgItemDownload).performClick();
        // Waiting for the last verse file, 114/006.3gp, and then idling the looper lets the list
        // refresh. After that play is enabled and the zip sits in DIR_QURAN_ZIP, no longer in
        // DIR_TEMP.
        waitUntil(() -> new File(App.DIR_QURAN + "114/006.3gp").exists());
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(new File(App.DIR_QURAN_ZIP + "114.zip").exists());
        assertFalse(new File(App.DIR_TEMP + "114.zip").exists());
        assertTrue(chapters.getChildAt(3).findViewById(R.id.imgItemPlay).isEnabled());

        chapters.getChildAt(3).findViewById(R.id.imgItemPlay).performClick();
        Intent next = shadowOf(pen).getNextStartedActivity();
        String verse = App.DIR_QURAN + "114/004.3gp";
        // Verse 4's file is registered with an 800 ms duration before the player activity is
        // built.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(verse), new ShadowMediaPlayer.MediaInfo(800, 0));
        ActivityPlayQuran play = Robolectric.buildActivity(ActivityPlayQuran.class, next).setup().get();
        ListView verses = play.findViewById(R.id.lstSureh);
        // Chapter 114 lists six verses, and the fourth row's text ends with its number in Persian
        // digits.
        assertEquals(6, verses.getCount());
        TextView fourth = verses.getChildAt(3).findViewById(R.id.txtAieh);
        assertEquals("من شر الوسواس الخناس(۴)", fourth.getText().toString());
        fourth.performClick();
        assertEquals(DataSource.toDataSource(verse), shadowOf(play.player).getDataSource());
        assertTrue(play.player.isPlaying());
        // The counter shows the playing verse, 4, and the total, 6.
        assertEquals("4از6", ((TextView) play.findViewById(R.id.txtNum)).getText().toString());
    }

    @Test
    public void leavingBeforeAnyVerseIsTappedClosesThePlayer() {
        Intent intent = new Intent(App.context, ActivityPlayQuran.class).putExtra("name", "ناس").putExtra("chapter", 114);
        ActivityController<ActivityPlayQuran> play = Robolectric.buildActivity(ActivityPlayQuran.class, intent).setup();
        // a player used out of its states throws, as on a device
        shadowOf(play.get().player).setInvalidStateBehavior(ShadowMediaPlayer.InvalidStateBehavior.ASSERT);
        // The test passes only if the whole teardown finishes without the assertion that ASSERT
        // behavior raises.
        play.pause().stop().destroy();
    }

    @Test
    public void queuesEachChapterOnceWhileAnotherDownloads() throws Exception {
        try (ServerSocket silent = new ServerSocket(0)) {
            // downloads wait for an answer that never comes, so they stay under way
            System.setProperty("http.proxyPort", String.valueOf(silent.getLocalPort()));
            // Chapter 114's zip already exists in DIR_TEMP. Rebinding its row with that file
            // present enqueues nothing, as the NOT_FOUND status for download id 2 shows.
            new File(App.DIR_TEMP + "114.zip").createNewFile();
            ActivityQuranPen pen = Robolectric.setupActivity(ActivityQuranPen.class);
            ListView chapters = pen.findViewById(R.id.lstSureh);
            chapters.getAdapter().getView(3, chapters.getChildAt(3), chapters);
            assertEquals(DownloadManager.STATUS_NOT_FOUND, App.downloadManager.query(2));
            // After the first chapter's download button is clicked, a download with id 2 exists
            // with status 0. cancelAll drops the pending downloads before the socket closes.
            chapters.getChildAt(0).findViewById(R.id.imgItemDownload).performClick();
            assertEquals(0, App.downloadManager.query(2));
            App.downloadManager.cancelAll();
        }
    }

    @Test
    public void aFailedDownloadLeavesTheChapterUnplayable() throws Exception {
        // A chapter numbered 2 is added to the table, giving the list a second row whose download
        // is started below.
        App.quranBank.execSQL("INSERT INTO Qoran VALUES (?, ?, ?)", new Object[]{2, "بقره", "الم"});
        ActivityQuranPen pen = Robolectric.setupActivity(ActivityQuranPen.class);
        ListView chapters = pen.findViewById(R.id.lstSureh);
        chapters.getChildAt(1).findViewById(R.id.imgItemDownload).performClick();
        // The wait lasts until download id 1 has left the manager. Idling then lets the outcome
        // reach the list before the files and the play button are checked.
        waitUntil(() -> App.downloadManager.query(1) == DownloadManager.STATUS_NOT_FOUND);
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(new File(App.DIR_TEMP + "2.zip").exists());
        assertFalse(new File(App.DIR_QURAN_ZIP + "2.zip").exists());
        assertFalse(chapters.getChildAt(1).findViewById(R.id.imgItemPlay).isEnabled());
    }
}
