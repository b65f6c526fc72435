/*
 * Computes the prayer times for one day at the user's coordinate and writes them, formatted, into
 * six text views of an activity. The constructor looks up the views once, and setDate picks the
 * day to calculate for. fillPrayTime then gets the coordinate, calculation method, digits and
 * formatting through Utils.
 */
package ir.belderia.weatherfarsi.utils;

import android.app.Activity;
import android.widget.TextView;

import com.welroria.Clock;
import com.welroria.Coordinate;
import com.welroria.PrayTime;
import com.welroria.WelroRiaCalculator;

import ir.belderia.weatherfarsi.R;
import ir.belderia.weatherfarsi.calender.CivilDate;

import java.util.Calendar;
import java.util.Date;
import java.util.Map;

/**
 * Fills the prayer time views of an activity.
 *
 */
public class PrayTimeActivityHelper {

    private final Activity activity;

    private final TextView txtImsak;
    private final TextView txtSunrise;
    private final TextView txtDhuhr;
    private final TextView txtSunset;
    private final TextView txtMaghrib;
    private final TextView txtMidnight;

    /**
     * Holds the moment the helper was made until setDate replaces it.
     */
    private Date date = new Date();

    private final Utils utils = Utils.getInstance();

    /**
     * The views are looked up only here, so the activity's layout must already be set; otherwise
     * findViewById returns null.
     */
    public PrayTimeActivityHelper(Activity activity) {

        this.activity = activity;

        txtImsak = (TextView) activity.findViewById(R.id.txtImsak);
        txtSunrise = (TextView) activity.findViewById(R.id.txtSunrise);
        txtDhuhr = (TextView) activity.findViewById(R.id.txtDhuhr);
        txtSunset = (TextView) activity.findViewById(R.id.txtSunset);
        txtMaghrib = (TextView) activity.findViewById(R.id.txtMaghrib);
        txtMidnight = (TextView) activity.findViewById(R.id.txtMidnight);
    }

    /**
     * month is zero-based as in Calendar.set. The time of day stays at the current time.
     */
    public void setDate(int year, int month, int day) {
        Calendar c = Calendar.getInstance();
        c.set(year, month, day);
        date = c.getTime();
    }

    /**
     * The calculation uses the date field, and civilDate only goes to clockToString for
     * formatting. Without a coordinate nothing is computed and the views keep their current text.
     */
    public void fillPrayTime(CivilDate civilDate) {


        if (utils.getCoordinate(activity) != null) {
            Coordinate coord = utils.getCoordinate(activity);
            WelroRiaCalculator ptc = new WelroRiaCalculator(utils.getCalculationMethod(activity));
            Map<PrayTime, Clock> welroRia = ptc.calculate(date, coord);

            char[] digits = utils.preferredDigits(activity);
            txtImsak.setText(utils.clockToString(welroRia.get(PrayTime.Imsak),
                    digits, civilDate));
            txtSunrise.setText(utils.clockToString(welroRia.get(PrayTime.Sunrise),
                    digits, civilDate));
            txtDhuhr.setText(utils.clockToString(welroRia.get(PrayTime.Dhuhr),
                    digits, civilDate));
            txtSunset.setText(utils.clockToString(welroRia.get(PrayTime.Sunset),
                    digits, civilDate));
            txtMaghrib.setText(utils.clockToString(welroRia.get(PrayTime.Maghrib),
                    digits, civilDate));
            txtMidnight.setText(utils.clockToString(welroRia.get(PrayTime.Midnight),
                    digits, civilDate));

            utils.prepareTextView(txtDhuhr);
            utils.prepareTextView(txtImsak);
            utils.prepareTextView(txtMaghrib);
            utils.prepareTextView(txtMidnight);
            utils.prepareTextView(txtSunrise);
            utils.prepareTextView(txtSunset);
        }

    }

    public void clearInfo() {

    }

}
