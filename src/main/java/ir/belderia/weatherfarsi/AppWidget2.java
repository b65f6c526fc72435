/*
 * AppWidget2 is a home-screen widget provider that shows today's Persian and lunar dates, a daily
 * saying and the day's occasion, coloured by a theme kept in preferences. onUpdate hands each
 * widget id to updateAppWidget, which stores the preferred digit set in static state and then
 * calls ChangeWidgetUI. That method builds one RemoteViews, sets the dates and theme colours,
 * fills the texts and pushes a full update. updateWidget broadcasts an update for every id of this
 * provider, and onEnabled calls it. The static fields are shared by all ids, so the last id
 * handled overwrites them.
 */
package ir.belderia.weatherfarsi;

import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.util.TypedValue;
import android.widget.RemoteViews;

import ir.belderia.weatherfarsi.calender.Ahadis;
import ir.belderia.weatherfarsi.calender.CivilDate;
import ir.belderia.weatherfarsi.calender.DateConverter;
import ir.belderia.weatherfarsi.calender.Holiday;
import ir.belderia.weatherfarsi.utils.Utils;

/**
 * Implementation of App Widget functionality.
 */
public class AppWidget2 extends AppWidgetProvider {
    /**
     * Digit characters from the user's preference, reloaded on each updateAppWidget call;
     * ChangeWidgetUI reads them through formatNumber, so they must be set before it runs.
     */
    static char[]digits;
    /**
     * These hold the manager and id of the widget most recently updated; each call overwrites
     * them, so with several widgets only the last one's values remain.
     */
    static AppWidgetManager mAppWidgetManager;
    static int id=0;

    static void updateAppWidget(Context context, final AppWidgetManager appWidgetManager,
                                final int appWidgetId) {

        // This must come before ChangeWidgetUI, which formats the day number with these digits.
        digits= Utils.getInstance().preferredDigits(context);
        id=appWidgetId;
        mAppWidgetManager=appWidgetManager;

        ChangeWidgetUI(context,appWidgetManager,appWidgetId);
    }

    /**
     * Dates and theme colours are set first, then the hadis and occasion texts, and only then is
     * the whole view pushed, before the update broadcast is done.
     */
    private static void ChangeWidgetUI(Context context,final AppWidgetManager appWidgetManager,final int appWidgetId)
    {
        final RemoteViews views = new RemoteViews(context.getPackageName(), R.layout.app_widget2);

        //set texts normally
        final CivilDate today= new CivilDate();
        // Indexes 0 to 3 make up the Persian date line and index 5 is the lunar date; no other
        // index is read here.
        final String[] todayStrings =Utils.getInstance().infoForSpecificDay(today,digits);


        StringBuilder sb=new StringBuilder();
        // The day number in index 1 is formatted again so it shows in the preferred digits.
        sb.append(todayStrings[0]).append(" ").append(Utils.getInstance().formatNumber(todayStrings[1],digits)).append(" ");
        sb.append(todayStrings[2]).append(" ").append(todayStrings[3]);
        views.setTextViewText(R.id.txtPersianDate,sb.toString());
        views.setTextViewText(R.id.txtQamariDate,todayStrings[5]);


        //get selected theme
        int theme= App.preferences.getInt("widget_color_plan",3);

        //set widget color
        switch (theme)
        {
            // The theme defaults to 3, the blue background; a stored value outside 1 to 4 matches
            // no case, so the layout's own colours and images stay.
            case 1:
                views.setInt(R.id.imgBg,"setBackgroundResource", R.drawable.shape_white);
                views.setTextColor(R.id.txtMonasebat, Color.parseColor("#045788"));
                views.setTextColor(R.id.txtPersianDate,Color.parseColor("#045788"));
                views.setTextColor(R.id.txtQamariDate,Color.parseColor("#8e8e8e"));
                views.setTextColor(R.id.txtHadis,Color.parseColor("#8e8e8e"));
                views.setImageViewResource(R.id.imgCalendarCircle, R.drawable.calendar_circle_ic_blue);
                views.setImageViewResource(R.id.imgTickCircle, R.drawable.tick_circle_blue);
                break;
            case 2:
                views.setInt(R.id.imgBg,"setBackgroundResource", R.drawable.shape_green);
                views.setTextColor(R.id.txtMonasebat, Color.parseColor("#fcff00"));
                views.setTextColor(R.id.txtPersianDate, Color.parseColor("#fcff00"));
                views.setTextColor(R.id.txtQamariDate, Color.parseColor("#ffffff"));
                views.setTextColor(R.id.txtHadis, Color.parseColor("#ffffff"));
                views.setImageViewResource(R.id.imgCalendarCircle, R.drawable.calendar_circle_ic_yellow1);
                views.setImageViewResource(R.id.imgTickCircle, R.drawable.tick_circle_yellow);
                break;
            case 3:
                views.setInt(R.id.imgBg,"setBackgroundResource", R.drawable.shape_blue);
                views.setTextColor(R.id.txtMonasebat, Color.parseColor("#00fffc"));
                views.setTextColor(R.id.txtPersianDate,Color.parseColor("#00fffc"));
                views.setTextColor(R.id.txtQamariDate,Color.parseColor("#ffffff"));
                views.setTextColor(R.id.txtHadis,Color.parseColor("#ffffff"));
                views.setImageViewResource(R.id.imgCalendarCircle, R.drawable.calendar_circle_ic_green);
                views.setImageViewResource(R.id.imgTickCircle, R.drawable.tick_circle_green);
                break;
            case 4:
                views.setInt(R.id.imgBg,"setBackgroundResource", R.drawable.shape_violet);
                views.setTextColor(R.id.txtMonasebat, Color.parseColor("#fcff00"));
                views.setTextColor(R.id.txtPersianDate, Color.parseColor("#fcff00"));
                views.setTextColor(R.id.txtQamariDate, Color.parseColor("#ffffff"));
                views.setTextColor(R.id.txtHadis, Color.parseColor("#ffffff"));
                views.setImageViewResource(R.id.imgCalendarCircle, R.drawable.calendar_circle_ic_yellow2);
                views.setImageViewResource(R.id.imgTickCircle, R.drawable.tick_circle_yellow);
                break;
        }

        // fill hadis and occasion texts
        // The runnable runs at once, on the calling thread, while the receiver is still live. It
        // changes the same captured RemoteViews, so the colours set above are kept.
        new Runnable() {
            // Both lookups convert today to a Persian date, and an empty hadis or a fixed
            // placeholder occasion is written when nothing is found, so no stale text stays from
            // an earlier day.
            @Override
            public void run() {
                Ahadis hadis= Utils.getInstance().getHadisSokhanByDate(DateConverter.civilToPersian(today));
                if(hadis!=null){
                views.setTextViewText(R.id.txtHadis,hadis.getSokhan());}
                else
                {
                    views.setTextViewText(R.id.txtHadis,"");
                }
                Holiday holiday=Utils.getInstance().getHolidayByDate(DateConverter.civilToPersian(today));
                if(holiday!=null){
                    views.setTextViewText(R.id.txtMonasebat,holiday.getTitle());}
                else
                {
                    views.setTextViewText(R.id.txtMonasebat,"مناسبتی وجود ندارد");
                }

                // Instruct the widget manager to update the widget
                appWidgetManager.updateAppWidget(appWidgetId , views);
            }
        }.run();

    }
    /**
     * The dip value is scaled by the display density and truncated to an int, e.g. 10 dip at
     * density 1.5 gives 15 px, and 10.3 dip at 1.5 gives 15.45, which becomes 15.
     */
    public static int convertDipToPix(Context context, float dip){
        int value = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dip, context.getResources().getDisplayMetrics());
        return value;
    }

    /**
     * Each id goes through updateAppWidget in turn, so the static id and manager end up holding
     * the last id in the array.
     */
    @Override
    public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        // There may be multiple widgets active, so update all of them
        for (int appWidgetId : appWidgetIds) {
            updateAppWidget(context, appWidgetManager, appWidgetId);
        }
    }

    /**
     * When the first widget is placed, an update broadcast is sent for all ids of this provider,
     * which leads back to onUpdate.
     */
    @Override
    public void onEnabled(Context context) {
        // Enter relevant functionality for when the first widget is created
        updateWidget();
    }

    @Override
    public void onDisabled(Context context) {
        // Enter relevant functionality for when the last widget is disabled
    }
    /**
     * The bitmap is as wide as the measured text plus a margin on each side, and a third taller
     * than the text size. For 18 dip at density 2: 36 px text, 4 px margin, width of measured text
     * plus 8, height 48, baseline at y 36, leaving 12 px below for descenders.
     */
    public Bitmap CreateBitmapFromText(String text,String typeFaceName,float textSize, String color){
        int textSizeInPix= convertDipToPix(App.context,textSize);
        int bmpFrameRightSideDiff=textSizeInPix/9;
        Paint textPaint = new Paint();
        // The typeface is loaded from the assets path on every call, and App.context must already
        // be set.
        Typeface typeFace=Typeface.createFromAsset(App.context.getAssets(),typeFaceName);
        textPaint.setAntiAlias(true);
        textPaint.setTypeface(typeFace);
        textPaint.setColor(Color.parseColor(color));
        textPaint.setTextSize(textSizeInPix);

        int width = (int) (textPaint.measureText(text) + (bmpFrameRightSideDiff*2));
        int height = (int) (textSizeInPix / 0.75);
        // ARGB_4444 uses 2 bytes per pixel, half of ARGB_8888, at the cost of colour depth.
        Bitmap bitmap = Bitmap.createBitmap(width,height, Bitmap.Config.ARGB_4444);

        Canvas canvas = new Canvas(bitmap);
        canvas.drawText(text,bmpFrameRightSideDiff, textSizeInPix, textPaint);

        return bitmap;
    }
    /**
     * The intent names this provider class explicitly, so the update action reaches only
     * AppWidget2.
     */
    public static void updateWidget() {
        Intent intent = new Intent(App.context, AppWidget2.class);
        intent.setAction(AppWidgetManager.ACTION_APPWIDGET_UPDATE);

        // If no AppWidget2 widget is placed, the array is empty and onUpdate's loop runs zero
        // times.
        int[] ids = AppWidgetManager.getInstance(App.context).getAppWidgetIds(new ComponentName(App.context, AppWidget2.class));
        intent.putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, ids);
        App.context.sendBroadcast(intent);
    }
}
