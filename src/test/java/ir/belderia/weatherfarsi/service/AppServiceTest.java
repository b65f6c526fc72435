/*
 * Checks that application start launches AppService, which posts a foreground notification for
 * today's Persian date. The notification's RemoteViews are inflated and checked for the day number
 * in Persian digits, the day's icon and a title image. Turning notification_switch off and
 * delivering another start command must stop the foreground state and clear the notification.
 */
package ir.belderia.weatherfarsi.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;

import ir.belderia.weatherfarsi.App;
import ir.belderia.weatherfarsi.R;
import ir.belderia.weatherfarsi.calender.CivilDate;
import ir.belderia.weatherfarsi.calender.DateConverter;
import ir.belderia.weatherfarsi.calender.PersianDate;
import ir.belderia.weatherfarsi.utils.Utils;

@RunWith(RobolectricTestRunner.class)
public class AppServiceTest {

    @Test
    public void appStartsTheServiceWhoseNotificationShowsTodayUntilSwitchedOff() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Application startup is expected to have already requested this service; its intent is
        // reused below.
        Intent started = shadowOf(app).getNextStartedService();
        assertEquals(AppService.class.getName(), started.getComponent().getClassName());
        // The service is created and sent a first start command with startId 1.
        ServiceController<AppService> controller = Robolectric.buildService(AppService.class, started).create().startCommand(0, 1);

        Notification notification = shadowOf(controller.get()).getLastForegroundNotification();
        // Applying the RemoteViews inflates the same views the status bar would show.
        View shown = notification.contentView.apply(app, null);
        PersianDate today = DateConverter.civilToPersian(new CivilDate());
        assertEquals(Utils.getInstance().formatNumber(today.getDayOfMonth(), Utils.getInstance().persianDigits),
                ((TextView) shown.findViewById(R.id.txtNotiDay)).getText().toString());
        // The icon is found by reflection on the name "day" + day + "l", for example day26l on the
        // 26th. A missing field throws and fails the test.
        int dayIcon = R.drawable.class.getField("day" + today.getDayOfMonth() + "l").getInt(null);
        assertEquals(dayIcon, shadowOf(((ImageView) shown.findViewById(R.id.noti_image)).getDrawable()).getCreatedFromResId());
        assertNotNull(((ImageView) shown.findViewById(R.id.title)).getDrawable());
        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        // Exactly one notification is expected to be posted.
        assertEquals(1, shadowOf(manager).size());

        App.preferences.edit().putBoolean("notification_switch", false).commit();
        // A second start command makes the service re-read the switch it just saw turned off.
        controller.startCommand(0, 2);
        assertTrue(shadowOf(controller.get()).isForegroundStopped());
        assertEquals(0, shadowOf(manager).size());
    }
}
