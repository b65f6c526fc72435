/*
 * Previews and saves AppWidget2's colour plan. onCreate binds the layout, collects the four plan
 * boxes, sets the font, wires the clicks and fills today's texts. assignViews must come before
 * setViewFunctions and setUI, because both use chbPlans. showPlan alone changes plan, checks the
 * matching box and recolours the preview. The save button writes plan to the preferences before
 * redrawing the widgets, and back leaves without writing.
 */
package ir.belderia.weatherfarsi.Activity;

import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;

import ir.belderia.weatherfarsi.App;
import ir.belderia.weatherfarsi.AppWidget2;
import ir.belderia.weatherfarsi.R;
import ir.belderia.weatherfarsi.calender.Ahadis;
import ir.belderia.weatherfarsi.calender.CivilDate;
import ir.belderia.weatherfarsi.calender.DateConverter;
import ir.belderia.weatherfarsi.calender.Holiday;
import ir.belderia.weatherfarsi.databinding.ActivityWidgetSettingBinding;
import ir.belderia.weatherfarsi.utils.Utils;

/**
 * Chooses AppWidget2's colour plan on a preview of today's widget; the save button stores it as
 * "widget_color_plan" and redraws the widgets.
 */
public class ActivityWidgetSetting extends ActivityParent {
    ActivityWidgetSettingBinding root;
    /**
     * Boxes for plans 1 to 4 in order: index i stands for plan i + 1.
     */
    private CheckBox[] chbPlans;
    /**
     * The plan shown now. Only showPlan sets it and writeChanges saves it; it starts as the stored
     * value, or 3.
     */
    private int plan;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        root = DataBindingUtil.setContentView(this, R.layout.activity_widget_setting);
        assignViews();
        prepareViews();
        setViewFunctions();
        setUI();
    }

    @Override
    protected void assignViews() {
        super.assignViews();
        chbPlans = new CheckBox[]{root.chbPlan1, root.chbPlan2, root.chbPlan3, root.chbPlan4};
    }

    @Override
    protected void setViewFunctions() {
        super.setViewFunctions();
        for (int i = 0; i < chbPlans.length; i++) {
            // Copied into a final local on each pass, so each listener keeps its own plan number
            // rather than the loop counter.
            final int chosen = i + 1;
            chbPlans[i].setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A click toggles the box, but showPlan then sets every box again, so clicking
                    // the checked box leaves it checked and the boxes act as a single choice.
                    showPlan(chosen);
                }
            });
        }
        root.fabSetWidget.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Saved before the widgets are redrawn.
                writeChanges();
                AppWidget2.updateWidget();
                finish();
            }
        });
        root.imgTitleBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Leaves without calling writeChanges, so the stored plan stays as it was.
                finish();
            }
        });
    }

    /**
     * Today's texts as AppWidget2 writes them, in the stored plan.
     */
    @Override
    protected void setUI() {
        super.setUI();
        Utils utils = Utils.getInstance();
        char[] digits = utils.preferredDigits(this);
        CivilDate today = new CivilDate();
        // Items 0 to 3 of info make the Persian date line, with item 1 reformatted in the chosen
        // digits; item 5 fills txtQamariDate.
        String[] info = utils.infoForSpecificDay(today, digits);
        root.txtPersianDate.setText(info[0] + " " + utils.formatNumber(info[1], digits) + " " + info[2] + " " + info[3]);
        root.txtQamariDate.setText(info[5]);
        // Both lookups use today's Persian date; a null result shows an empty saying or a fixed
        // text.
        Ahadis hadis = utils.getHadisSokhanByDate(DateConverter.civilToPersian(today));
        root.txtHadis.setText(hadis != null ? hadis.getSokhan() : "");
        Holiday holiday = utils.getHolidayByDate(DateConverter.civilToPersian(today));
        root.txtMonasebat.setText(holiday != null ? holiday.getTitle() : "مناسبتی وجود ندارد");
        // Plan 3 is used when none has been saved yet.
        showPlan(App.preferences.getInt("widget_color_plan", 3));
    }

    @Override
    protected void writeChanges() {
        super.writeChanges();
        App.preferences.edit().putInt("widget_color_plan", plan).apply();
    }

    private void showPlan(int chosen) {
        plan = chosen;
        // Only the current plan's box ends up checked. A plan outside 1 to 4 unchecks every box,
        // and since no case below matches it, the preview keeps its old colours.
        for (int i = 0; i < chbPlans.length; i++)
            chbPlans[i].setChecked(i + 1 == plan);
        // Each plan has the colours that AppWidget2 gives it.
        switch (plan)
        {
            case 1:
                root.llWidgwtBackGround.setBackgroundResource(R.drawable.shape_white);
                root.txtMonasebat.setTextColor(Color.parseColor("#045788"));
                root.txtPersianDate.setTextColor(Color.parseColor("#045788"));
                root.txtQamariDate.setTextColor(Color.parseColor("#8e8e8e"));
                root.txtHadis.setTextColor(Color.parseColor("#8e8e8e"));
                root.imgCalendarCircle.setImageResource(R.drawable.calendar_circle_ic_blue);
                root.imgTickCircle.setImageResource(R.drawable.tick_circle_blue);
                break;
            case 2:
                root.llWidgwtBackGround.setBackgroundResource(R.drawable.shape_green);
                root.txtMonasebat.setTextColor(Color.parseColor("#fcff00"));
                root.txtPersianDate.setTextColor(Color.parseColor("#fcff00"));
                root.txtQamariDate.setTextColor(Color.parseColor("#ffffff"));
                root.txtHadis.setTextColor(Color.parseColor("#ffffff"));
                root.imgCalendarCircle.setImageResource(R.drawable.calendar_circle_ic_yellow1);
                root.imgTickCircle.setImageResource(R.drawable.tick_circle_yellow);
                break;
            case 3:
                root.llWidgwtBackGround.setBackgroundResource(R.drawable.shape_blue);
                root.txtMonasebat.setTextColor(Color.parseColor("#00fffc"));
                root.txtPersianDate.setTextColor(Color.parseColor("#00fffc"));
                root.txtQamariDate.setTextColor(Color.parseColor("#ffffff"));
                root.txtHadis.setTextColor(Color.parseColor("#ffffff"));
                root.imgCalendarCircle.setImageResource(R.drawable.calendar_circle_ic_green);
                root.imgTickCircle.setImageResource(R.drawable.tick_circle_green);
                break;
            case 4:
                root.llWidgwtBackGround.setBackgroundResource(R.drawable.shape_violet);
                root.txtMonasebat.setTextColor(Color.parseColor("#fcff00"));
                root.txtPersianDate.setTextColor(Color.parseColor("#fcff00"));
                root.txtQamariDate.setTextColor(Color.parseColor("#ffffff"));
                root.txtHadis.setTextColor(Color.parseColor("#ffffff"));
                root.imgCalendarCircle.setImageResource(R.drawable.calendar_circle_ic_yellow2);
                root.imgTickCircle.setImageResource(R.drawable.tick_circle_yellow);
                break;
        }
    }
}
