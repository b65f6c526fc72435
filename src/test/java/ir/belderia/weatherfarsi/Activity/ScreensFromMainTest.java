/*
 * Robolectric tests that reach each screen by tapping its entry on a fresh main screen through
 * TestKit.open, then drive its views and dialogs and check the lists, toasts, animations and
 * started intents. The birthday tests share the titles, pick and addBirthday helpers, which work
 * on the latest dialog and toast. The holiday test replaces the holiday data held by the Utils
 * singleton and reloads the raw resource in a finally block, so later tests see the usual data.
 * The compass test writes the city into App.preferences and registers shadow sensors before the
 * screen is opened.
 */
package ir.belderia.weatherfarsi.Activity;

import static ir.belderia.weatherfarsi.TestKit.open;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Matrix;
import android.graphics.drawable.BitmapDrawable;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.os.Looper;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.Transformation;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayInputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import ir.belderia.weatherfarsi.App;
import ir.belderia.weatherfarsi.R;
import ir.belderia.weatherfarsi.calender.Ahadis;
import ir.belderia.weatherfarsi.calender.CivilDate;
import ir.belderia.weatherfarsi.calender.DateConverter;
import ir.belderia.weatherfarsi.calender.PersianDate;
import ir.belderia.weatherfarsi.utils.Utils;

@RunWith(RobolectricTestRunner.class)
public class ScreensFromMainTest {

    /**
     * Reads, in display order, the text of the first child of each row in the container, so each
     * row must be a ViewGroup whose first child is a TextView; an empty container gives an empty
     * list.
     */
    private static List<String> titles(Activity a, int container) {
        ViewGroup rows = (ViewGroup) a.findViewById(container);
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < rows.getChildCount(); i++)
            titles.add(((TextView) ((ViewGroup) rows.getChildAt(i)).getChildAt(0)).getText().toString());
        return titles;
    }

    /**
     * Clicks the item at that index in the list of the most recently shown AlertDialog, so it only
     * works while a list dialog is the latest dialog.
     */
    private static void pick(int position) {
        ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, position, position);
    }

    /**
     * Opens the new-birthday form, types the title and, for a month index of 0 or more, picks the
     * month and then the day from two list dialogs shown one after the other (day 5 is index 4); a
     * negative month leaves the date unset. It returns the latest toast, which can still be the
     * text of an earlier save.
     */
    private static String addBirthday(ActivityBirthdayVacation a, String title, int month, int day) {
        a.findViewById(R.id.fabAddBirthday).performClick();
        ((EditText) a.findViewById(R.id.edtTitle)).setText(title);
        if (month >= 0) {
            a.findViewById(R.id.txtDate).performClick();
            pick(month);
            pick(day - 1);
        }
        a.findViewById(R.id.btnSaveBirthday).performClick();
        return ShadowToast.getTextOfLatestToast();
    }

    @Test
    public void birthdaysAreCheckedListedByMonthAndDeleted() throws Exception {
        ActivityBirthdayVacation a = open(R.id.rvlBirthday, ActivityBirthdayVacation.class).get();
        // month is the current Persian month from 1 to 12, so month - 1 is its index in the month
        // dialog, month % 12 the next month's index (month 12 gives 0) and (month + 1) % 12 the
        // index of the month after that.
        int month = DateConverter.civilToPersian(new CivilDate()).getMonth();
        // A two-letter title, a save with no date and a title holding "/" must each be refused
        // with its own toast.
        assertEquals("نام را مشخص کنید.", addBirthday(a, "ab", month - 1, 5));
        assertEquals("تاریخ را مشخص کنید.", addBirthday(a, "Ali", -1, 0));
        assertEquals("Some thing is wrong", addBirthday(a, "Ali/Sara", month - 1, 5));
        // After the refused saves the form must still be showing; it is only hidden once a save
        // succeeds.
        assertEquals(View.VISIBLE, a.findViewById(R.id.llNewBirthday).getVisibility());
        addBirthday(a, "Ali", month - 1, 5);
        addBirthday(a, "Sara", month % 12, 9);
        // Reza falls two months ahead, so he must show in neither list.
        addBirthday(a, "Reza", (month + 1) % 12, 9);
        assertEquals(View.GONE, a.findViewById(R.id.llNewBirthday).getVisibility());
        assertEquals("[Ali]", titles(a, R.id.llThisMonthContainer).toString());
        assertEquals("[Sara]", titles(a, R.id.llNextMonthContainer).toString());

        // The third child of a row holds the control that asks to delete that birthday; the
        // positive button of its dialog confirms.
        ViewGroup row = (ViewGroup) ((ViewGroup) a.findViewById(R.id.llThisMonthContainer)).getChildAt(0);
        ((ViewGroup) row.getChildAt(2)).getChildAt(0).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Runs the work queued on the main looper by the confirmation before the lists are read
        // again.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("[]", titles(a, R.id.llThisMonthContainer).toString());
        assertEquals("[Sara]", titles(a, R.id.llNextMonthContainer).toString());
    }

    @Test
    public void twoBirthdaysOfOneNameWhoseMonthAndDayAddUpAlikeAreBothKept() throws Exception {
        ActivityBirthdayVacation a = open(R.id.rvlBirthday, ActivityBirthdayVacation.class).get();
        int month = DateConverter.civilToPersian(new CivilDate()).getMonth();
        addBirthday(a, "Ali", month - 1, 6);
        // Both saves give month index plus day equal to month + 5, e.g. for month 3 the pairs (2,
        // 6) and (3, 5), and for month 12 (11, 6) and (0, 17); both must still be listed.
        addBirthday(a, "Ali", month % 12, month + 5 - month % 12);
        assertEquals("[Ali]", titles(a, R.id.llThisMonthContainer).toString());
        assertEquals("[Ali]", titles(a, R.id.llNextMonthContainer).toString());
    }

    @Test
    public void holidaysOfThisAndNextMonthLeaveOutThisMonthsFridays() throws Exception {
        Calendar day = Calendar.getInstance();
        int month = DateConverter.civilToPersian(new CivilDate(day)).getMonth();
        List<String> thisMonth = new ArrayList<>(), nextMonth = new ArrayList<>();
        StringBuilder xml = new StringBuilder("<holidays>");
        // Starts one day back, so yesterday is written to the XML but, with i at 0, is never
        // expected, which checks that past days are left out.
        day.add(Calendar.DAY_OF_MONTH, -1);
        // Walks forward one civil day at a time and stops at the first day after yesterday that
        // lies in neither the current nor the next Persian month.
        for (int i = 0; ; i++, day.add(Calendar.DAY_OF_MONTH, 1)) {
            PersianDate p = DateConverter.civilToPersian(new CivilDate(day));
            boolean next = p.getMonth() == month % 12 + 1;
            if (i > 0 && p.getMonth() != month && !next)
                break;
            String title = "h" + p.getMonth() + "-" + p.getDayOfMonth();
            // Days 2, 12 and 22 of a month are written with tatil 0 and must never be listed.
            int tatil = p.getDayOfMonth() % 10 == 2 ? 0 : 1;
            xml.append("<holiday year=\"" + p.getYear() + "\" month=\"" + p.getMonth() + "\" day=\""
                    + p.getDayOfMonth() + "\" tatil=\"" + tatil + "\">" + title + "</holiday>");
            // Only listed from today on and when tatil is 1; a Friday is dropped in the current
            // month but still listed in the next one.
            if (i > 0 && tatil == 1 && (next || day.get(Calendar.DAY_OF_WEEK) != Calendar.FRIDAY))
                (next ? nextMonth : thisMonth).add(title);
        }
        // Replaces the holidays held by Utils with the generated XML before the screen is opened.
        Utils.getInstance().loadHolidays(new ByteArrayInputStream((xml + "</holidays>").getBytes("UTF-8")));
        try {
            ActivityBirthdayVacation a = open(R.id.rvlVacation, ActivityBirthdayVacation.class).get();
            assertEquals(thisMonth, titles(a, R.id.llThisMonthContainer));
            assertEquals(nextMonth, titles(a, R.id.llNextMonthContainer));
            assertEquals(View.GONE, a.findViewById(R.id.fabAddBirthday).getVisibility());
        } finally {
            Utils.getInstance().loadHolidays(App.context.getResources().openRawResource(R.raw.holidays));
        }
    }

    @Test
    public void salavatCountsAndResets() throws Exception {
        ActivitySalavat a = open(R.id.rvlSalavat, ActivitySalavat.class).get();
        TextView count = (TextView) a.findViewById(R.id.txtZekrCount);
        // Twelve taps must show twelve in Persian digits; the reset then shows zero and the next
        // tap counts from one.
        for (int i = 0; i < 12; i++)
            a.findViewById(R.id.glZekr).performClick();
        assertEquals("۱۲", count.getText().toString());
        a.findViewById(R.id.txtResetSalavat).performClick();
        assertEquals("۰", count.getText().toString());
        a.findViewById(R.id.glZekr).performClick();
        assertEquals("۱", count.getText().toString());
    }

    @Test
    public void sayingsShowRoundPicturesAndShareAndTheHadithTabShowsHadith() throws Exception {
        ActivityDailyDoa a = open(R.id.rvlZiarat, ActivityDailyDoa.class).get();
        ListView list = (ListView) a.findViewById(R.id.lstContent);
        // Idling lets the list fill its rows, so getChildAt(0) below returns a row.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Utils.getInstance().getSokhanan().size(), list.getAdapter().getCount());
        View row = list.getChildAt(0);
        BitmapDrawable picture = null; // round under native graphics; legacy shadows draw no pixels
        // The picture arrives later, so this polls up to 500 times, sleeping 10 ms of real time
        // and idling the looper 50 ms each round, until the ImageView holds a drawable.
        for (int i = 0; i < 500 && picture == null; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            picture = (BitmapDrawable) ((ImageView) row.findViewById(R.id.imgMan)).getDrawable();
        }
        assertNotNull(picture);

        row.findViewById(R.id.txtShare).performClick();
        // The started intent carries the share intent under EXTRA_INTENT, as a chooser does; its
        // text must equal the row's shown text.
        Intent shared = shadowOf(a).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(((TextView) row.findViewById(R.id.txtMatn)).getText().toString(), shared.getStringExtra(Intent.EXTRA_TEXT));

        // The hadith tab swaps the list to Ahadis items, and the saying tab must put back the very
        // same sokhanAdapter instance.
        a.findViewById(R.id.llHadisTitle).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(list.getAdapter().getItem(0) instanceof Ahadis);
        assertEquals(((Ahadis) list.getAdapter().getItem(0)).getHadis(),
                ((TextView) list.getChildAt(0).findViewById(R.id.txtHadis)).getText().toString());
        a.findViewById(R.id.llSokhanTitle).performClick();
        assertEquals(a.sokhanAdapter, list.getAdapter());
    }

    /**
     * Samples the view's current animation 1000 ms after a start time of 0 and returns its
     * rotation in degrees: for a rotation by θ the matrix has MSCALE_X = cos θ and MSKEW_Y = sin
     * θ, so atan2 gives θ in (-180, 180]. The sizes passed to initialize only move the pivot,
     * which changes the translation entries and not the angle.
     */
    private static float turned(View image) {
        Animation turn = image.getAnimation();
        turn.initialize(10, 10, 10, 10);
        turn.setStartTime(0);
        Transformation t = new Transformation();
        turn.getTransformation(1000, t);
        float[] m = new float[9];
        t.getMatrix().getValues(m);
        return (float) Math.toDegrees(Math.atan2(m[Matrix.MSKEW_Y], m[Matrix.MSCALE_X]));
    }

    @Test
    public void compassShowsTheCityAndTurnsWithSensorReadings() throws Exception {
        String[] lat = App.context.getResources().getStringArray(R.array.cities_lat);
        String[] lng = App.context.getResources().getStringArray(R.array.cities_lng);
        // Stores city 95 as the chosen city; the first character of its latitude and longitude
        // strings is cut off before they are saved.
        App.preferences.edit().putInt("city", 95).putString("city_name", "تهران").putString("city_en", "Tehran")
                .putString("city_lat", lat[95].substring(1)).putString("city_lng", lng[95].substring(1)).apply();
        SensorManager sensors = (SensorManager) App.context.getSystemService(android.content.Context.SENSOR_SERVICE);
        Sensor accelerometer = ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER);
        Sensor magnetometer = ShadowSensor.newInstance(Sensor.TYPE_MAGNETIC_FIELD);
        // The sensors must exist before the screen is created so that it can find and register for
        // them.
        shadowOf(sensors).addSensor(accelerometer);
        shadowOf(sensors).addSensor(magnetometer);
        ActivityCompass a = open(R.id.imgMainCompass, ActivityCompass.class).get();
        assertEquals("تهران", ((TextView) a.findViewById(R.id.txtCompassCityName)).getText().toString());

        shadowOf(sensors).sendSensorEventToListeners(SensorEventBuilder.newBuilder().setSensor(accelerometer)
                .setValues(new float[]{0, 0, 9.8f}).build());
        // A gravity reading alone must not turn anything; the arrow stays without an animation
        // until a field reading has also come in.
        assertNull(a.findViewById(R.id.arrowImage).getAnimation());
        // With gravity along +z the device lies flat, and this field's horizontal part points
        // along -x, so the device's y axis faces east and the usual azimuth math gives 90 degrees;
        // the dial must turn by -90 and the arrow by the bearing less 90, each within half a
        // degree.
        shadowOf(sensors).sendSensorEventToListeners(SensorEventBuilder.newBuilder().setSensor(magnetometer)
                .setValues(new float[]{-20, 0, -40}).build());
        assertEquals(-90, turned(a.findViewById(R.id.compassImage)), 0.5);
        // Great-circle initial bearing from Tehran (35.7288, 51.3863) to Mecca: 218.3 degrees.
        assertEquals(-90 + 218.3, turned(a.findViewById(R.id.arrowImage)), 0.5);
    }

    @Test
    public void shareOpensTheStorePageOrSaysTheStoreIsMissing() throws Exception {
        // With activity checking on, starting an intent that no activity resolves throws, so the
        // first tap must only give the not-found toast and start nothing.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        ActivityShare a = open(R.id.imgMainShare, ActivityShare.class).get();
        a.findViewById(R.id.txt15).performClick();
        assertEquals("نرم افزار یافت نشد!", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(a).getNextStartedActivity());

        // Registers an activity that handles VIEW intents with the bazaar scheme, after which the
        // same tap must open the app's store page addressed to that store's package.
        ComponentName store = new ComponentName("com.farsitel.bazaar", "com.farsitel.bazaar.Details");
        shadowOf(a.getPackageManager()).addActivityIfNotPresent(store);
        IntentFilter details = new IntentFilter(Intent.ACTION_VIEW);
        details.addCategory(Intent.CATEGORY_DEFAULT);
        details.addDataScheme("bazaar");
        shadowOf(a.getPackageManager()).addIntentFilterForActivity(store, details);
        a.findViewById(R.id.txt15).performClick();
        Intent opened = shadowOf(a).getNextStartedActivity();
        assertEquals("bazaar://details?id=ir.belderia.weatherfarsi", opened.getDataString());
        assertEquals("com.farsitel.bazaar", opened.getPackage());
    }
}
