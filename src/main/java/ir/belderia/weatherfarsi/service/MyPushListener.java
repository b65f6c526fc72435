/*
 * Handles custom JSON delivered through the Pushe listener service. It reads a "code" and a "link"
 * from the message and, depending on the code, opens a web page, an app page or comments page in
 * Cafe Bazaar, Myket or Google Play, or a Telegram username or invite. Each activity is started
 * with FLAG_ACTIVITY_NEW_TASK, and JSON or activity-not-found errors are printed and dropped. An
 * unrecognised code does nothing.
 */
package ir.belderia.weatherfarsi.service;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.util.Log;

import co.ronash.pushe.PusheListenerService;

import ir.belderia.weatherfarsi.App;
import ir.belderia.weatherfarsi.utils.Utils;

import org.json.JSONException;
import org.json.JSONObject;

public class MyPushListener extends PusheListenerService {
    /**
     * The codes are compared as strings in the switch, so the pushed "code" value must be sent as
     * the text "1" to "9", not as a number.
     */
    private final static String OPEN_TELEGRAM_PUBLIC = "1";
    private final static String OPEN_TELEGRAM_PRIVATE = "2";
    private final static String OPEN_APP_COMMENTS_PLAY = "3";
    private final static String OPEN_APP_COMMENTS_BAZAAR = "4";
    private final static String OPEN_APP_COMMENTS_MYKET = "5";
    private final static String OPEN_APP_MAIN_PAGE_PLAY = "6";
    private final static String OPEN_APP_MAIN_PAGE_BAZAAR = "7";
    private final static String OPEN_APP_MAIN_PAGE_MYKET = "8";
    private final static String OPEN_LINK = "9";

    @Override
    public void onMessageReceived(JSONObject customContent, JSONObject notification) {
        Log.i("Pushe", "Custom json Message: " + customContent.toString());

        String code;
        String content;
        try {
            // Both keys are read before the switch, so a message missing either "code" or "link"
            // throws JSONException and opens nothing, even for codes that would not need a link.
            code = customContent.getString("code");
            content = customContent.getString("link");
            // The PackageManager is used only by the Bazaar and Myket cases, to check whether the
            // store app is installed.
            PackageManager pm = App.context.getPackageManager();
            Intent intent;

            switch (code) {
                case OPEN_LINK:
                    if (!content.startsWith("http://") && !content.startsWith("https://"))
                        content = "http://" + content;
                    intent = new Intent(Intent.ACTION_VIEW,
                            Uri.parse(content));
                    // This listener is a service rather than an activity, so it cannot start an
                    // activity without FLAG_ACTIVITY_NEW_TASK.
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(intent);
                    break;
                case OPEN_APP_MAIN_PAGE_BAZAAR:
                    // The Bazaar and Myket cases target the store package directly and do nothing
                    // when it is not installed; the Play cases have no such check and rely on the
                    // catch below.
                    if (Utils.getInstance().isPackageInstalled("com.farsitel.bazaar", pm)) {

                        intent = new Intent(Intent.ACTION_VIEW);
                        intent.setData(Uri.parse("bazaar://details?id=" + content));
                        intent.setPackage("com.farsitel.bazaar");
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        startActivity(intent);
                    }
                    break;
                case OPEN_APP_COMMENTS_BAZAAR:
                    if (Utils.getInstance().isPackageInstalled("com.farsitel.bazaar", pm)) {

                        // The Bazaar comments case uses the same details URI as the main-page
                        // case; only ACTION_EDIT tells the two apart.
                        intent = new Intent(Intent.ACTION_EDIT);
                        intent.setData(Uri.parse("bazaar://details?id=" + content));
                        intent.setPackage("com.farsitel.bazaar");
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        startActivity(intent);
                    }
                    break;
                case OPEN_APP_MAIN_PAGE_MYKET:
                    if (Utils.getInstance().isPackageInstalled("ir.mservices.market", pm)) {

                        intent = new Intent(Intent.ACTION_VIEW);
                        intent.setData(Uri.parse("myket://details?id=" + content));
                        intent.setPackage("ir.mservices.market");
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        startActivity(intent);
                    }
                    break;
                case OPEN_APP_COMMENTS_MYKET:
                    if (Utils.getInstance().isPackageInstalled("ir.mservices.market", pm)) {

                        intent = new Intent(Intent.ACTION_VIEW);
                        // The Myket cases differ only in the path, comment instead of details,
                        // both with ACTION_VIEW.
                        intent.setData(Uri.parse("myket://comment?id=" + content));
                        intent.setPackage("ir.mservices.market");
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        startActivity(intent);
                    }
                    break;
                case OPEN_APP_MAIN_PAGE_PLAY:

                    intent = new Intent(Intent.ACTION_VIEW);
                    intent.setData(Uri.parse("market://details?id=" + content));
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(intent);
                    break;
                case OPEN_APP_COMMENTS_PLAY:

                    intent = new Intent(Intent.ACTION_VIEW);
                    intent.setData(Uri.parse("market://comment?id=" + content));
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(intent);
                    break;
                case OPEN_TELEGRAM_PUBLIC:

                    intent = new Intent(Intent.ACTION_VIEW,
                            Uri.parse("tg://resolve?domain=" + content));
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(intent);
                    break;
                case OPEN_TELEGRAM_PRIVATE:

                    intent = new Intent(Intent.ACTION_VIEW,
                            Uri.parse("tg://join?invite=" + content));
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(intent);
                    break;
            }


        } catch (JSONException | ActivityNotFoundException e) {
            // Only JSON and activity-not-found failures are caught here; any other exception from
            // startActivity passes on to the caller.
            e.printStackTrace();
        }



    }
}
