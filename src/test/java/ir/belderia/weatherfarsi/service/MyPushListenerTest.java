/*
 * Checks how MyPushListener turns a push message's "code" and "link" into an activity start. push
 * runs one message through a new service instance and returns the activity it started, or null.
 * Web links get a scheme when they have none, store links need the store package to be installed,
 * and a message with no link or no matching activity starts nothing.
 */
package ir.belderia.weatherfarsi.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MyPushListenerTest {

    /**
     * Every message carries the same notification JSON; only custom_content changes. The result is
     * null when no activity was started.
     */
    private static Intent push(String customContent) {
        Robolectric.buildService(MyPushListener.class, new Intent().putExtra("custom_content", customContent)
                .putExtra("notification", "{\"title\":\"t\"}")).create().startCommand(0, 1);
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    @Test
    public void codeNineOpensItsLinkAndAMessageWithoutLinkOrTakerIsDropped() {
        Intent opened = push("{\"code\":\"9\",\"link\":\"example.com/news\"}");
        assertEquals(Intent.ACTION_VIEW, opened.getAction());
        assertEquals("http://example.com/news", opened.getDataString());
        // Starting from a service needs FLAG_ACTIVITY_NEW_TASK, so that bit is checked alone.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK, opened.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK);
        // A link that already has a scheme is kept as is.
        assertEquals("https://example.com", push("{\"code\":\"9\",\"link\":\"https://example.com\"}").getDataString());
        // Code 9 without a link starts nothing.
        assertNull(push("{\"code\":\"9\"}"));
        // with no app to take the link, the service goes on
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        assertNull(push("{\"code\":\"6\",\"link\":\"news\"}"));
    }

    @Test
    public void storeCodesOpenTheStoreOnlyWhenItIsInstalled() {
        String app = "{\"code\":\"7\",\"link\":\"ir.belderia.weatherfarsi\"}";
        // Store code 7 starts nothing while the store package is absent.
        assertNull(push(app));
        Application context = RuntimeEnvironment.getApplication();
        PackageInfo store = new PackageInfo();
        store.packageName = "com.farsitel.bazaar";
        shadowOf(context.getPackageManager()).installPackage(store);
        Intent opened = push(app);
        assertEquals("bazaar://details?id=ir.belderia.weatherfarsi", opened.getDataString());
        // The intent is restricted to the store's package, so only that app can take it.
        assertEquals("com.farsitel.bazaar", opened.getPackage());
        // Code 4 is expected to use ACTION_EDIT.
        assertEquals(Intent.ACTION_EDIT, push("{\"code\":\"4\",\"link\":\"ir.belderia.weatherfarsi\"}").getAction());
        // Code 8 starts nothing even with the store installed.
        assertNull(push("{\"code\":\"8\",\"link\":\"ir.belderia.weatherfarsi\"}"));
        // Code 1 puts the link in a resolve URI as its domain.
        assertEquals("tg://resolve?domain=news", push("{\"code\":\"1\",\"link\":\"news\"}").getDataString());
    }
}
