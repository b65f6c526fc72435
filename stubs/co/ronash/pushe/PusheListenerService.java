// Stand-in for the Pushe push client (not served by any registry): the push host starts this service
// with the message as JSON strings in the extras "custom_content" and "notification" (missing means {}).
package co.ronash.pushe;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.util.Log;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class PusheListenerService extends Service {
    public static final String EXTRA_CUSTOM_CONTENT = "custom_content";
    public static final String EXTRA_NOTIFICATION = "notification";

    public abstract void onMessageReceived(JSONObject customContent, JSONObject notification);

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        try {
            if (intent != null) {
                onMessageReceived(json(intent, EXTRA_CUSTOM_CONTENT), json(intent, EXTRA_NOTIFICATION));
            }
        } catch (JSONException e) {
            Log.e("Pushe", "Malformed push message", e);
        }
        stopSelf(startId);
        return START_NOT_STICKY;
    }

    private static JSONObject json(Intent intent, String name) throws JSONException {
        String value = intent.getStringExtra(name);
        return new JSONObject(value == null ? "{}" : value);
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
