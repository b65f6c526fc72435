package ir.belderia.weatherfarsi.Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.app.AlertDialog;
import android.widget.Switch;
import android.widget.TextView;

import com.welroria.PrayTime;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer.State;

import java.util.Calendar;

import ir.belderia.weatherfarsi.App;
import ir.belderia.weatherfarsi.PrayerClock;
import ir.belderia.weatherfarsi.R;

@RunWith(RobolectricTestRunner.class)
public class ActivityPreAzanTest {

    @After
    public void tearDown() {
        PrayerClock.restore();
    }

    @Test
    public void warnsThenArmsTheNextWarning() throws Exception {
        ActivityController<ActivitySettingManual> settings = ActivitySettingManualTest.openSettings();
        // a fresh install shows the noon azan on and 5 minutes for a warning, as Statics reads them
        assertTrue(((Switch) settings.get().findViewById(R.id.swAzanZohr)).isChecked());
        settings.get().findViewById(R.id.llPreSobhTime).performClick();
        assertEquals(4, ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().getCheckedItemPosition());
        settings.get().findViewById(R.id.swPreAzanZohr).performClick();
        ActivitySettingManualTest.choose(settings.get(), R.id.llPreZohrTime, 2);
        assertEquals("3", App.preferences.getString("hoshdar_zohr_minute", null));
        ActivitySettingManualTest.leave(settings);

        Calendar at = PrayerClock.at(0, PrayTime.Dhuhr, 3);
        Intent alarm = PrayerClock.awaitAlarm(ActivityPreAzan.class, at);
        PrayerClock.setLocalTime(at.get(Calendar.HOUR_OF_DAY), at.get(Calendar.MINUTE) + 1);
        ActivityPreAzan warning = Robolectric.buildActivity(ActivityPreAzan.class, alarm).setup().get();
        assertEquals(State.STARTED, shadowOf(warning.player).getState());
        assertNotEquals("--:--", ((TextView) warning.findViewById(R.id.txtGhoroob)).getText().toString());
        PrayerClock.awaitAlarm(ActivityPreAzan.class, PrayerClock.at(1, PrayTime.Dhuhr, 3));
    }
}
