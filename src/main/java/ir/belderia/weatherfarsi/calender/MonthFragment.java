/*
 * Builds one month's calendar grid in code for a page of the pager. It first works out which
 * Persian month the page shows from today's date and the "offset" argument, how many days that
 * month has, and which weekday column day 1 falls in. It then adds a header row and week rows of
 * day cells. Fridays and days off are coloured as holidays, today gets the accent background, and
 * a tap hands the cell's date to ActivityWeather.setFocusedDay. Row height comes from the "height"
 * argument, falling back to the value given to setHeightSpecial.
 */
package ir.belderia.weatherfarsi.calender;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import ir.belderia.weatherfarsi.Activity.ActivityWeather;
import ir.belderia.weatherfarsi.R;
import ir.belderia.weatherfarsi.utils.Utils;

/**
 * A page of ActivityWeather's pager: the Persian month "offset" months before today's (a lower
 * page is a later month, as onPageSelected counts), a row of weekday letters from Saturday and
 * the week rows, each a seventh of "height".
 */
public class MonthFragment extends Fragment {
    private int height;

    public void setHeightSpecial(int height) {
        this.height = height;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Utils utils = Utils.getInstance();
        char[] digits = utils.preferredDigits(getActivity());
        // The argument wins when present, so setHeightSpecial only matters for a fragment created
        // without "height".
        height = getArguments().getInt("height", height);
        PersianDate today = DateConverter.civilToPersian(new CivilDate());
        // Months are counted from year 0 so an offset can cross year boundaries; for example,
        // today 1403/2 with offset 3 gives 1403*12+2-1-3 = 16834, which is year 1402 and month
        // 16834 % 12 + 1 = 11.
        int months = today.getYear() * 12 + today.getMonth() - 1 - getArguments().getInt("offset");
        int year = months / 12;
        int month = months % 12 + 1;
        // Esfand's length is the year's total days minus the 336 days of the first eleven months
        // (6*31 + 5*30), so it comes out as 29 or 30.
        int days = month <= 6 ? 31 : month <= 11 ? 30
                : (int) (DateConverter.persianYearStart(year + 1) - DateConverter.persianYearStart(year) - 336);
        // getDayOfWeek gives 7 for Saturday, the first column, and 6 for Friday, the last
        int column = DateConverter.persianToCivil(new PersianDate(year, month, 1)).getDayOfWeek() % 7;

        LinearLayout grid = new LinearLayout(getActivity());
        grid.setOrientation(LinearLayout.VERTICAL);
        LinearLayout row = addRow(grid);
        for (String name : utils.firstCharOfDaysOfWeekName)
            addCell(row, name, R.color.colorTextSecondary);
        row = addRow(grid);
        // Empty cells fill the first week up to the column of day 1.
        for (int i = 0; i < column; i++)
            addCell(row, "", R.color.colorText);
        // column advances with each day, and reaching 7 starts a new week row at column 0.
        for (int day = 1; day <= days; day++, column++) {
            if (column == 7) {
                row = addRow(grid);
                column = 0;
            }
            final PersianDate date = new PersianDate(year, month, day);
            Holiday holiday = utils.getHolidayByDate(date);
            // Column 6 is Friday, so every Friday is coloured as a holiday; other days are
            // coloured only when their holiday is a day off.
            TextView cell = addCell(row, utils.formatNumber(day, digits),
                    column == 6 || holiday != null && holiday.isTatil() ? R.color.colorHoliday : R.color.colorText);
            if (date.equals(today))
                cell.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.colorAccent));
            // date is final and created per loop pass, so each listener keeps its own day; the
            // host must be an ActivityWeather, or the cast throws ClassCastException.
            cell.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ((ActivityWeather) getActivity()).setFocusedDay(date);
                }
            });
        }
        return grid;
    }

    private LinearLayout addRow(LinearLayout grid) {
        LinearLayout row = new LinearLayout(getActivity());
        row.setWeightSum(7);
        // Integer division makes each row a seventh of height, for example 100 pixels for a height
        // of 700; the header plus at most six week rows fit in seven slots.
        grid.addView(row, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, height / 7));
        return row;
    }

    private TextView addCell(LinearLayout row, String text, int color) {
        TextView cell = new TextView(getActivity());
        Utils.getInstance().prepareTextView(cell);
        cell.setGravity(Gravity.CENTER);
        cell.setText(text);
        cell.setTextColor(ContextCompat.getColor(getActivity(), color));
        // Width 0 with weight 1, against the row's weightSum of 7, makes each cell one seventh of
        // the row width.
        row.addView(cell, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1));
        return cell;
    }
}
