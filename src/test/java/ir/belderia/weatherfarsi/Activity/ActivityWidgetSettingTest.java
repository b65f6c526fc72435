/*
 * Robolectric test that ties the widget color-plan screen to AppWidget2. The plan stored in
 * widget_color_plan preselects one of four check boxes, and checking another box restyles the
 * on-screen preview. The save button stores the plan number, finishes the screen and redraws a
 * widget created through ShadowAppWidgetManager with the same colors, background and texts as the
 * preview.
 */
package ir.belderia.weatherfarsi.Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.appwidget.AppWidgetManager;
import android.os.Looper;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAppWidgetManager;

import ir.belderia.weatherfarsi.App;
import ir.belderia.weatherfarsi.AppWidget2;
import ir.belderia.weatherfarsi.R;
import ir.belderia.weatherfarsi.TestKit;

@RunWith(RobolectricTestRunner.class)
public class ActivityWidgetSettingTest {

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    @Test
    public void storesTheChosenPlanThatTheWidgetThenDraws() {
        // Plan 1 is stored before the screen opens, so only the first box may start checked.
        App.preferences.edit().putInt("widget_color_plan", 1).commit();
        ShadowAppWidgetManager widgets = shadowOf(AppWidgetManager.getInstance(App.context));
        // The widget is created before saving, so the redraw has an instance to update.
        int widget = widgets.createWidget(AppWidget2.class, R.layout.app_widget2);
        ActivityWidgetSetting setting = TestKit.open(R.id.rvlWidget, ActivityWidgetSetting.class).get();
        int[] plans = {R.id.chbPlan1, R.id.chbPlan2, R.id.chbPlan3, R.id.chbPlan4};
        for (int i = 0; i < 4; i++)
            assertEquals(i == 0, ((CheckBox) setting.findViewById(plans[i])).isChecked());

        // After two clicks plan 4 is still checked and the other three are not, so the boxes act
        // as one choice rather than as free toggles.
        setting.findViewById(R.id.chbPlan4).performClick();
        setting.findViewById(R.id.chbPlan4).performClick();
        for (int i = 0; i < 4; i++)
            assertEquals(i == 3, ((CheckBox) setting.findViewById(plans[i])).isChecked());
        // Plan 4 gives the preview Persian date text in 0xfffcff00, white lunar text, the yellow2
        // circle image and the violet background shape.
        assertEquals(0xfffcff00, ((TextView) setting.findViewById(R.id.txtPersianDate)).getCurrentTextColor());
        assertEquals(0xffffffff, ((TextView) setting.findViewById(R.id.txtQamariDate)).getCurrentTextColor());
        assertEquals(R.drawable.calendar_circle_ic_yellow2, shadowOf(((ImageView) setting.findViewById(R.id.imgCalendarCircle)).getDrawable()).getCreatedFromResId());
        assertEquals(R.drawable.shape_violet, shadowOf(setting.findViewById(R.id.llWidgwtBackGround).getBackground()).getCreatedFromResId());

        setting.findViewById(R.id.fabSetWidget).performClick();
        // Saving stores the box number 4, one above its index in plans.
        assertEquals(4, App.preferences.getInt("widget_color_plan", 0));
        assertTrue(setting.isFinishing());
        // Idling the main looper runs work queued by the save before the widget's drawn view is
        // read.
        shadowOf(Looper.getMainLooper()).idle();
        View drawn = widgets.getViewFor(widget);
        assertEquals(0xfffcff00, ((TextView) drawn.findViewById(R.id.txtPersianDate)).getCurrentTextColor());
        assertEquals(0xfffcff00, ((TextView) drawn.findViewById(R.id.txtMonasebat)).getCurrentTextColor());
        assertEquals(R.drawable.shape_violet, shadowOf(drawn.findViewById(R.id.imgBg).getBackground()).getCreatedFromResId());
        // The four text views on the widget must match the preview's text for text.
        for (int id : new int[]{R.id.txtPersianDate, R.id.txtQamariDate, R.id.txtMonasebat, R.id.txtHadis})
            assertEquals(text(setting.getWindow().getDecorView(), id), text(drawn, id));
    }
}
