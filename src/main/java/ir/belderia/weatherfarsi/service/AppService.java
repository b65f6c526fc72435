/*
 * Keeps a foreground notification that shows the current Persian date, and keeps the AppWidget2
 * home-screen widgets in step with it. onCreate re-arms alarms through Statics and records today's
 * day of month. Each onStartCommand builds the notification on the first run, or on later runs
 * rebuilds it only when the day of month has changed. It then posts a runnable that calls
 * startService again one second later, so onStartCommand repeats about once a second until
 * onDestroy clears the handler. Each build draws a day icon and two lines of text rendered as
 * bitmaps, calls startForeground and broadcasts a widget update. When the notification_switch
 * preference is off, the update path removes the notification and sets firstRun again, so
 * switching it back on rebuilds at once.
 */
package ir.belderia.weatherfarsi.service;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.util.TypedValue;
import android.widget.RemoteViews;

import ir.belderia.weatherfarsi.Activity.ActivityMain;
import ir.belderia.weatherfarsi.App;
import ir.belderia.weatherfarsi.AppWidget2;
import ir.belderia.weatherfarsi.R;
import ir.belderia.weatherfarsi.Statics;
import ir.belderia.weatherfarsi.calender.CivilDate;
import ir.belderia.weatherfarsi.calender.DateConverter;
import ir.belderia.weatherfarsi.calender.PersianDate;
import ir.belderia.weatherfarsi.utils.Utils;

import java.util.Calendar;

public class AppService extends Service {
    /**
     * Day of month the current notification was built for. onCreate sets it from Calendar.DATE and
     * the update path compares it with DAY_OF_MONTH, which is the same Calendar field.
     */
    private int day;
    /**
     * Shared by startForeground and cancel, so every rebuild replaces the same notification and
     * the off branch removes that one.
     */
    int NOTIFICATION_ID = 12543456;
    int ROOIDAD_NOTIFICATION_ID = 235048534;
    /**
     * True until a notification has been posted while the switch is on; set back to true when the
     * switch is turned off.
     */
    boolean firstRun = true;
    /** Posts the restarts; what it still holds is dropped when the service is destroyed. */
    private final Handler handler = new Handler();

    /**
     * applyDimension returns a float and the cast truncates it, so 36 dip on a density of 1.5
     * gives 54 px, and 28 dip gives 42 px.
     */
    public static int convertDipToPix(Context context, float dip) {
        int value = (int) TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                dip,
                context.getResources().getDisplayMetrics());
        return value;
    }


    @Override
    public IBinder onBind(Intent intent) {
        // Only started use is supported; any bindService call reaches this throw.
        throw new UnsupportedOperationException("Not yet implemented");
    }

    @Override
    public void onCreate() {
        super.onCreate();
        //check daye azan is unset
        Statics.checkAzanAndSetAlarm();
        //check az pre azan is unset
        Statics.checkPreAzanAndSetAlarm();
        //check hour speak is unset
        Statics.checkSpeakHourAndSetAlarm();
        //reset alarms
        try {
            // Only setNextAlarm is wrapped, so a failure there is logged and creation still goes
            // on to record the day, while an exception from the three check calls ends onCreate.
            Statics.setNextAlarm();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Recording the day here means the update path rebuilds only once the day differs from the
        // day the service was created.
        day = Calendar.getInstance().get(Calendar.DATE);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // firstRun picks the full build; later ticks take the cheaper path, which does work only
        // on a day change or when the switch is off.
        if (firstRun)
            taqvimeNotificationFirstRun();
        else
            taghvimNotificationUpdate();

        // Restart the service every second to keep the notification up to date
        // The Handler is bound to the looper of the thread that created the service, which is
        // the main thread.
        Runnable r = new Runnable() {
            // startService on a running instance only delivers another onStartCommand, which posts
            // the next runnable, so this forms a one-second loop.
            public void run() {
                startService(new Intent(AppService.this, AppService.class));
            }
        };

        // The delay is 1000 ms; a shorter delay would make the day-change check and the Calendar
        // read run more often.
        handler.postDelayed(r, 1000);
        return super.onStartCommand(intent, flags, startId);

    }

    @Override
    public void onDestroy() {
        // A null token removes every pending runnable; a restart left in the queue would call
        // startService a second after destruction and create the service again.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }



    /**
     * Maps a day of month from 1 to 31 onto its drawable. Before Lollipop it uses the dayN set and
     * from API 21 the dayNl set. Any other value falls back to day 1, so on API 21 day 15 gives
     * day15l, while 0 or 32 gives day1l.
     */
    private int getDayResource(int day) {
        int res;
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP)
            switch (day) {
                case 1:
                    res = R.drawable.day1;
                    break;
                case 2:
                    res = R.drawable.day2;
                    break;
                case 3:
                    res = R.drawable.day3;
                    break;
                case 4:
                    res = R.drawable.day4;
                    break;
                case 5:
                    res = R.drawable.day5;
                    break;
                case 6:
                    res = R.drawable.day6;
                    break;
                case 7:
                    res = R.drawable.day7;
                    break;
                case 8:
                    res = R.drawable.day8;
                    break;
                case 9:
                    res = R.drawable.day9;
                    break;
                case 10:
                    res = R.drawable.day10;
                    break;
                case 11:
                    res = R.drawable.day11;
                    break;
                case 12:
                    res = R.drawable.day12;
                    break;
                case 13:
                    res = R.drawable.day13;
                    break;
                case 14:
                    res = R.drawable.day14;
                    break;
                case 15:
                    res = R.drawable.day15;
                    break;
                case 16:
                    res = R.drawable.day16;
                    break;
                case 17:
                    res = R.drawable.day17;
                    break;
                case 18:
                    res = R.drawable.day18;
                    break;
                case 19:
                    res = R.drawable.day19;
                    break;
                case 20:
                    res = R.drawable.day20;
                    break;
                case 21:
                    res = R.drawable.day21;
                    break;
                case 22:
                    res = R.drawable.day22;
                    break;
                case 23:
                    res = R.drawable.day23;
                    break;
                case 24:
                    res = R.drawable.day24;
                    break;
                case 25:
                    res = R.drawable.day25;
                    break;
                case 26:
                    res = R.drawable.day26;
                    break;
                case 27:
                    res = R.drawable.day27;
                    break;
                case 28:
                    res = R.drawable.day28;
                    break;
                case 29:
                    res = R.drawable.day29;
                    break;
                case 30:
                    res = R.drawable.day30;
                    break;
                case 31:
                    res = R.drawable.day31;
                    break;
                default:
                    res = R.drawable.day1;
                    break;
            }
        else
            switch (day) {
                case 1:
                    res = R.drawable.day1l;
                    break;
                case 2:
                    res = R.drawable.day2l;
                    break;
                case 3:
                    res = R.drawable.day3l;
                    break;
                case 4:
                    res = R.drawable.day4l;
                    break;
                case 5:
                    res = R.drawable.day5l;
                    break;
                case 6:
                    res = R.drawable.day6l;
                    break;
                case 7:
                    res = R.drawable.day7l;
                    break;
                case 8:
                    res = R.drawable.day8l;
                    break;
                case 9:
                    res = R.drawable.day9l;
                    break;
                case 10:
                    res = R.drawable.day10l;
                    break;
                case 11:
                    res = R.drawable.day11l;
                    break;
                case 12:
                    res = R.drawable.day12l;
                    break;
                case 13:
                    res = R.drawable.day13l;
                    break;
                case 14:
                    res = R.drawable.day14l;
                    break;
                case 15:
                    res = R.drawable.day15l;
                    break;
                case 16:
                    res = R.drawable.day16l;
                    break;
                case 17:
                    res = R.drawable.day17l;
                    break;
                case 18:
                    res = R.drawable.day18l;
                    break;
                case 19:
                    res = R.drawable.day19l;
                    break;
                case 20:
                    res = R.drawable.day20l;
                    break;
                case 21:
                    res = R.drawable.day21l;
                    break;
                case 22:
                    res = R.drawable.day22l;
                    break;
                case 23:
                    res = R.drawable.day23l;
                    break;
                case 24:
                    res = R.drawable.day24l;
                    break;
                case 25:
                    res = R.drawable.day25l;
                    break;
                case 26:
                    res = R.drawable.day26l;
                    break;
                case 27:
                    res = R.drawable.day27l;
                    break;
                case 28:
                    res = R.drawable.day28l;
                    break;
                case 29:
                    res = R.drawable.day29l;
                    break;
                case 30:
                    res = R.drawable.day30l;
                    break;
                case 31:
                    res = R.drawable.day31l;
                    break;
                default:
                    res = R.drawable.day1l;
                    break;
            }
        return res;
    }

    /**
     * Draws a single line of text in an asset font onto a new bitmap. It returns a new bitmap on
     * each call and loads the typeface again each time. Color.parseColor throws
     * IllegalArgumentException if the color string cannot be parsed.
     */
    public Bitmap CreateBitmapFromText(String strText, String strFontTypeFaceName,
                                       float textSizeInDIP, String strColorInHex) {
        int textSizeInPX = convertDipToPix(App.context, textSizeInDIP);
        // Padding is one ninth of the pixel size, added on both sides: 72 px text gives 8 px
        // padding. Below 9 px the padding is 0, so an empty string measures 0 width and
        // createBitmap would throw.
        int padding = textSizeInPX / 9;
        Bitmap bitmap = null;
        Paint paint = new Paint();
        Typeface tf = Typeface.createFromAsset(App.context.getAssets(),
                strFontTypeFaceName);
        paint.setAntiAlias(true);
        paint.setTypeface(tf);
        paint.setColor(Color.parseColor(strColorInHex));
        paint.setTextSize(textSizeInPX);
        // Height is the text size divided by 0.75, so 72 px text gets a 96 px bitmap, which leaves
        // 24 px under the baseline for descenders.
        int h = (int) (textSizeInPX / 0.75);
        int w = (int) (paint.measureText(strText) + padding * 2);
        bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_4444);
        Canvas canvas = new Canvas(bitmap);
        // The baseline is set at the text size in pixels, so glyphs rise from that line toward the
        // top edge.
        float baseline = textSizeInPX;
        canvas.drawText(strText, padding, baseline, paint);
        return bitmap;
    }

    /**
     * Sends APPWIDGET_UPDATE straight to AppWidget2, carrying the ids of all its placed widgets,
     * so they redraw whenever the notification is rebuilt.
     */
    private void updateWidget() {
        Intent widgetUpdateIntent = new Intent(this, AppWidget2.class);
        widgetUpdateIntent.setAction(AppWidgetManager.ACTION_APPWIDGET_UPDATE);
        // Use an array and EXTRA_APPWIDGET_IDS instead of AppWidgetManager.EXTRA_APPWIDGET_ID,
        // since it seems the onUpdate() is only fired on that:
        AppWidgetManager widgetManager = AppWidgetManager.getInstance(getApplication());

        // When no widget is placed, the array is empty and the broadcast is still sent.
        int[] appWidgetIds = widgetManager.getAppWidgetIds(new ComponentName(getApplication(), AppWidget2.class));
        widgetUpdateIntent.putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS,
                appWidgetIds);

        sendBroadcast(widgetUpdateIntent);
    }


    /**
     * Builds and posts the first notification, but only when notification_switch is on. An unset
     * preference counts as on. While the switch is off, firstRun stays true and each tick retries
     * this method.
     */
    private void taqvimeNotificationFirstRun() {

        if (App.preferences.getBoolean("notification_switch", true)) {
            // Cleared before any building, so every later tick goes to taghvimNotificationUpdate,
            // which does nothing until the day of month changes.
            firstRun = false;
            Notification notification;

            CivilDate today = new CivilDate();
            char[] preferredDigit = Utils.getInstance().preferredDigits(this);
            // The info entries at indexes 0 to 5 are placed into the two text lines below, so the
            // array must hold at least six entries.
            String[] info = Utils.getInstance().infoForSpecificDay(today, preferredDigit);
            // The icon and the day number use the Persian day of month, while change detection
            // uses the day from Calendar.
            PersianDate persianDate = DateConverter.civilToPersian(today);

            int icon = getDayResource(persianDate.getDayOfMonth());
            long when = System.currentTimeMillis();
            Context context = App.context;
            final CharSequence noti_title = "آب و هوا";
            // Only versions before Jelly Bean use the Notification constructor; the three builder
            // branches build the same ticker, icon and time.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN)
                notification = new Notification(icon, noti_title, when);
            else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN &&
                    Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP)
                notification = new Notification.Builder(context)
                        .setTicker(noti_title)
                        .setSmallIcon(icon)
                        .setWhen(when)
                        .build();
            else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
                //lolipop API 21+
                notification = new Notification.Builder(context)
                        .setTicker(noti_title)
                        .setSmallIcon(icon)
                        .setWhen(when)
                        .build();
            else
                notification = new Notification.Builder(context)
                        .setTicker(noti_title)
                        .setSmallIcon(icon)
                        .setWhen(when)
                        .build();

            // The text is drawn into bitmaps because RemoteViews has no call to set a typeface,
            // and drawing is how the bundled IRANSans fonts reach the notification.
            RemoteViews mRemoteView = new RemoteViews(getPackageName(), R.layout.custom_notification);
            mRemoteView
                    .setImageViewResource(R.id.noti_image,
                            getDayResource(persianDate.getDayOfMonth()));
            // The title joins info[0], info[1] with preferred digits, info[2] and info[3] with
            // single spaces, in bold at 36 dip.
            mRemoteView.setImageViewBitmap(R.id.title,
                    CreateBitmapFromText(
                            info[0] + " " + Utils.getInstance().formatNumber(info[1], preferredDigit) + " " + info[2] + " " + info[3],
                            "fonts/IRANSansMobile_Bold.ttf",
                            36,
                            "#eeeeee"));
            // The second line puts info[5] before info[4], joined by a Persian comma, in the
            // regular font at 28 dip.
            mRemoteView.setImageViewBitmap(R.id.text,
                    CreateBitmapFromText(info[5] + " ، " + info[4],


                            "fonts/IRANSansMobile.ttf",
                            28,
                            "#eeeeee"));
            mRemoteView.setTextViewText(R.id.txtNotiDay, Utils.getInstance().formatNumber(persianDate.getDayOfMonth(), preferredDigit));
            notification.contentView = mRemoteView;

            Intent notificationIntent = new Intent(App.context, ActivityMain.class);
            // Tapping the notification opens ActivityMain; request code 0 and flags 0 are reused
            // on every rebuild.
            PendingIntent contentIntent = PendingIntent.getActivity(this, 0,
                    notificationIntent,
                    0);
            notification.contentIntent = contentIntent;
            // Calling startForeground again with the same id replaces the notification that is
            // already shown.
            startForeground(NOTIFICATION_ID, notification);
            updateWidget();
        }
    }

    /**
     * Runs on every one-second tick after the first run. When the switch is on and the day is
     * unchanged, it only reads Calendar. For example, with day 14 stored, the first tick after
     * midnight reads 15, rebuilds once and stores 15, and later ticks do nothing.
     */
    private void taghvimNotificationUpdate() {

        if (App.preferences.getBoolean("notification_switch", true)) {
            Calendar c = Calendar.getInstance();
            int newDay = c.get(Calendar.DAY_OF_MONTH);
            if (day != newDay) {
                day = newDay;

                try {
                    // Removes the previous foreground notification before the rebuilt one is
                    // posted; a failure here is logged and the rebuild still goes ahead.
                    stopForeground(true);
                } catch (Exception e) {

                    e.printStackTrace();
                }
                Notification notification;

                CivilDate today = new CivilDate();
                char[] preferredDigit = Utils.getInstance().preferredDigits(this);
                String[] info = Utils.getInstance().infoForSpecificDay(today, preferredDigit);
                PersianDate persianDate = DateConverter.civilToPersian(today);

                // Apart from the day check and the stopForeground call, the rebuild matches
                // taqvimeNotificationFirstRun step for step, so a change to the layout or text has
                // to be made in both methods.
                int icon = getDayResource(persianDate.getDayOfMonth());
                long when = System.currentTimeMillis();
                Context context = App.context;
                final CharSequence noti_title = "آب و هوا";
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN)
                    notification = new Notification(icon, noti_title, when);
                else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN &&
                        Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP)
                    notification = new Notification.Builder(context)
                            .setTicker(noti_title)
                            .setSmallIcon(icon)
                            .setWhen(when)
                            .build();
                else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
                    //lolipop API 21+
                    notification = new Notification.Builder(context)
                            .setTicker(noti_title)
                            .setSmallIcon(icon)
                            .setWhen(when)
                            .build();
                else
                    notification = new Notification.Builder(context)
                            .setTicker(noti_title)
                            .setSmallIcon(icon)
                            .setWhen(when)
                            .build();

                RemoteViews mRemoteView = new RemoteViews(getPackageName(), R.layout.custom_notification);
                mRemoteView
                        .setImageViewResource(R.id.noti_image,
                                getDayResource(persianDate.getDayOfMonth()));
                mRemoteView.setImageViewBitmap(R.id.title,
                        CreateBitmapFromText(
                                info[0] + " " + Utils.getInstance().formatNumber(info[1], preferredDigit) + " " + info[2] + " " + info[3],
                                "fonts/IRANSansMobile_Bold.ttf",
                                36,
                                "#eeeeee"));
                mRemoteView.setImageViewBitmap(R.id.text,
                        CreateBitmapFromText(info[5] + " ، " + info[4],


                                "fonts/IRANSansMobile.ttf",
                                28,
                                "#eeeeee"));
                mRemoteView.setTextViewText(R.id.txtNotiDay, Utils.getInstance().formatNumber(persianDate.getDayOfMonth(), preferredDigit));
                notification.contentView = mRemoteView;

                Intent notificationIntent = new Intent(App.context, ActivityMain.class);
                PendingIntent contentIntent = PendingIntent.getActivity(this, 0,
                        notificationIntent,
                        0);
                notification.contentIntent = contentIntent;
                // Reusing NOTIFICATION_ID keeps a single notification, which the off branch below
                // can cancel.
                startForeground(NOTIFICATION_ID, notification);
                updateWidget();
            }
        } else {
            // Resetting firstRun means that turning the switch back on rebuilds at the next tick
            // instead of waiting for the day to change.
            firstRun = true;
            NotificationManager notificationManager =
                    (NotificationManager) App.context.getSystemService(Context.NOTIFICATION_SERVICE);

            // This branch runs on every tick while the switch is off, so these removals are
            // repeated each second.
            stopForeground(true);
            notificationManager.cancel(NOTIFICATION_ID);
        }

    }





}
