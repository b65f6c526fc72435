/*
 * Checks the warning before noon. With the noon warning switched on three minutes ahead, the
 * warning screen opened just after its time plays sound and shows a sunset time. It keeps playing
 * after two taps on fabAzan, and the same warning a day later gets armed.
 */
package ir.belderia.weatherfarsi.Activity;

import static ir.belderia.weatherfarsi.TestKit.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import com.welroria.PrayTime;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowMediaPlayer.State;

import java.util.Calendar;

import ir.belderia.weatherfarsi.App;
import ir.belderia.weatherfarsi.R;

@RunWith(RobolectricTestRunner.class)
public class ActivityPreAzanTest {

    @After
    public void tearDown() {
        restoreZone();
    }

    @Test
    public void warnsThenArmsTheNextWarning() throws Exception {
        setNow(Calendar.MONDAY, 10, 0);
        turn(true, "hoshdar_zohr_switch");
        App.preferences.edit().putString("hoshdar_zohr_minute", "3").commit();
        // the noon warning as Statics arms it, opened a minute after its time
        Calendar at = at(0, PrayTime.Dhuhr, 3);
        // The clock moves one minute past the warning time, so the screen opens after the warning
        // is due.
        setNow(Calendar.MONDAY, at.get(Calendar.HOUR_OF_DAY), at.get(Calendar.MINUTE) + 1);
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(800, 0));
        Intent alarm = new Intent(App.context, ActivityPreAzan.class).putExtra("type", 2).putExtra("minute", 3);
        ActivityPreAzan warning = Robolectric.buildActivity(ActivityPreAzan.class, alarm).setup().get();
        assertEquals(State.STARTED, shadowOf(warning.player).getState());
        // The sunset field must hold a time rather than its --:-- placeholder.
        assertNotEquals("--:--", ((TextView) warning.findViewById(R.id.txtGhoroob)).getText().toString());
        // ASSERT makes any player call invalid for the current state fail the test, so both taps
        // must move the player only through legal states.
        shadowOf(warning.player).setInvalidStateBehavior(ShadowMediaPlayer.InvalidStateBehavior.ASSERT);
        warning.findViewById(R.id.fabAzan).performClick();
        warning.findViewById(R.id.fabAzan).performClick();
        assertEquals(State.STARTED, shadowOf(warning.player).getState());
        // Opening the warning must arm the next one, the same Dhuhr warning with day argument 1.
        awaitAlarm(ActivityPreAzan.class, at(1, PrayTime.Dhuhr, 3));
    }
}
