/*
 * Robolectric tests of the prayer-text section. On a first visit with App.bank null,
 * ActivitySingerChooser offers to download bank.db; ActivitySinger then lists a reciter's items
 * from that database and downloads one into App.DIR_DOA. The download manager queues an item only
 * once, and ActivityPlayDoa shows a text's lines with translation, zoom and dark-mode toggles.
 * App.bank is a static shared by these screens, so setUp clears it and tests that need it open a
 * copy of StandInServer.DOWNLOADS' bank.db themselves.
 */
package ir.belderia.weatherfarsi.Activity;

import static ir.belderia.weatherfarsi.TestKit.open;
import static ir.belderia.weatherfarsi.TestKit.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.support.v7.app.AlertDialog;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.thin.downloadmanager.DownloadManager;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.io.File;
import java.net.ServerSocket;
import java.nio.file.Files;
import java.time.Duration;

import ir.belderia.weatherfarsi.App;
import ir.belderia.weatherfarsi.R;
import ir.belderia.weatherfarsi.TestKit;
import standin.StandInServer;

@RunWith(RobolectricTestRunner.class)
public class DoaTest {
    @Rule
    public final TestKit.StandIn standIn = new TestKit.StandIn();

    @Before
    public void setUp() throws Exception {
        // Clearing App.bank makes the chooser treat the database as absent. Every data source is
        // given an 800 ms clip so media players can be prepared.
        App.bank = null;
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(800, 0));
    }

    @Test
    public void downloadsTheBankThenListsAReciterAndDownloadsAnItem() throws Exception {
        ActivitySingerChooser first = open(R.id.rvlMafatih, ActivitySingerChooser.class).get();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Dialog progress = ShadowDialog.getLatestDialog();
        assertTrue(progress.isShowing());
        waitUntil(() -> first.isFinishing());
        assertFalse(progress.isShowing());
        assertTrue(new File(App.DIR_SQL + "bank.db").exists());
        // Right after the download App.bank is still null, and it is only set once 20 seconds of
        // main-looper time pass. The database is therefore opened by delayed work, not at once.
        assertNull(App.bank);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(20));
        assertNotNull(App.bank);

        ActivitySingerChooser chooser = open(R.id.rvlMafatih, ActivitySingerChooser.class).get();
        // Reciter 4 leads to a list of two items. The second one's file is 4-tavassol.mp3, and it
        // is passed on as id 2.
        chooser.findViewById(R.id.txtSingerName4).performClick();
        Intent next = shadowOf(chooser).getNextStartedActivity();
        ActivitySinger singer = Robolectric.buildActivity(ActivitySinger.class, next).setup().get();
        ListView items = singer.findViewById(R.id.lstDoaList);
        assertEquals(2, items.getCount());
        assertEquals("دعای توسل", ((TextView) items.getChildAt(1).findViewById(R.id.txtItemName)).getText().toString());
        items.getChildAt(1).findViewById(R.id.imgItemDownload).performClick();
        waitUntil(() -> new File(App.DIR_DOA + "4-tavassol.mp3").exists());
        // Once the file exists in DIR_DOA, tapping the item's name starts the player with that
        // path and the item id.
        items.getChildAt(1).findViewById(R.id.txtItemName).performClick();
        next = shadowOf(singer).getNextStartedActivity();
        assertEquals(App.DIR_DOA + "4-tavassol.mp3", next.getStringExtra("path"));
        assertEquals(2, next.getIntExtra("id", 0));
    }

    @Test
    public void queuesEachItemOnceWhileAnotherDownloads() throws Exception {
        Files.copy(new File(StandInServer.DOWNLOADS, "bank.db").toPath(), new File(App.DIR_SQL + "bank.db").toPath());
        App.bank = SQLiteDatabase.openDatabase(App.DIR_SQL + "bank.db", null, SQLiteDatabase.OPEN_READWRITE);
        try (ServerSocket silent = new ServerSocket(0)) {
            // downloads wait for an answer that never comes, so they stay under way
            System.setProperty("http.proxyPort", String.valueOf(silent.getLocalPort()));
            // Item 2's file already exists in DIR_TEMP. Rebinding its row with that file present
            // enqueues nothing, as the NOT_FOUND status for download id 2 shows.
            new File(App.DIR_TEMP + "4-tavassol.mp3").createNewFile();
            Intent intent = new Intent(App.context, ActivitySinger.class).putExtra("type", 4);
            ListView items = Robolectric.buildActivity(ActivitySinger.class, intent).setup().get().findViewById(R.id.lstDoaList);
            items.getAdapter().getView(1, items.getChildAt(1), items);
            assertEquals(DownloadManager.STATUS_NOT_FOUND, App.downloadManager.query(2));
            // After the first row's download button is clicked, a download with id 2 exists with
            // status 0. cancelAll drops the pending downloads before the socket closes.
            items.getChildAt(0).findViewById(R.id.imgItemDownload).performClick();
            assertEquals(0, App.downloadManager.query(2));
            App.downloadManager.cancelAll();
        }
    }

    @Test
    public void showsTheLinesWithoutType2AndWithOrWithoutTranslation() throws Exception {
        Files.copy(new File(StandInServer.DOWNLOADS, "bank.db").toPath(), new File(App.DIR_SQL + "bank.db").toPath());
        App.bank = SQLiteDatabase.openDatabase(App.DIR_SQL + "bank.db", null, SQLiteDatabase.OPEN_READWRITE);
        Intent intent = new Intent(App.context, ActivityPlayDoa.class).putExtra("path", App.DIR_DOA + "1-komeil.mp3")
                .putExtra("id", 1).putExtra("itemName", "دعای کمیل");
        ActivityController<ActivityPlayDoa> controller = Robolectric.buildActivity(ActivityPlayDoa.class, intent).setup();
        ActivityPlayDoa doa = controller.get();
        LinearLayout lines = doa.findViewById(R.id.llDoaRoot);
        // The three views are the first line, whose Arabic text and translation are joined by a
        // newline, then a plain note, then a third line.
        assertEquals(3, lines.getChildCount());
        TextView first = (TextView) lines.getChildAt(0);
        assertEquals("اللهم إني أسألك برحمتك التي وسعت كل شيء\nخدایا از تو می خواهم به رحمتت که همه چیز را فرا گرفته است",
                first.getText().toString());
        assertEquals("این دعا را شب های جمعه بخوانید", ((TextView) lines.getChildAt(1)).getText().toString());
        assertEquals(Color.parseColor("#eeeeee"), ((ColorDrawable) first.getBackground()).getColor());
        // Dividing the pixel size by scaledDensity turns it back into sp.
        assertEquals(15f, first.getTextSize() / doa.getResources().getDisplayMetrics().scaledDensity, 0.01f);

        // Translation off, one zoom step and dark mode: there are still three views, the third now
        // Arabic only. The first has a #777777 background, white text and 16sp, so one zoom step
        // adds 1sp to the 15sp start.
        doa.findViewById(R.id.llTranslate).performClick();
        doa.findViewById(R.id.llZoom).performClick();
        doa.findViewById(R.id.llDarkLight).performClick();
        first = (TextView) lines.getChildAt(0);
        assertEquals(3, lines.getChildCount());
        assertEquals("وبقوتك التي قهرت بها كل شيء", ((TextView) lines.getChildAt(2)).getText().toString());
        assertEquals(Color.parseColor("#777777"), ((ColorDrawable) first.getBackground()).getColor());
        assertEquals(Color.WHITE, first.getCurrentTextColor());
        assertEquals(16f, first.getTextSize() / doa.getResources().getDisplayMetrics().scaledDensity, 0.01f);

        // closed, its auto-scroll timer posts no more ticks
        controller.pause().stop().destroy();
        // The sleeps give a timer thread time to post. idle drains anything that arrived, and
        // after the second sleep nothing new may be queued.
        Thread.sleep(100);
        shadowOf(Looper.getMainLooper()).idle();
        Thread.sleep(100);
        assertTrue(shadowOf(Looper.getMainLooper()).isIdle());
    }
}
