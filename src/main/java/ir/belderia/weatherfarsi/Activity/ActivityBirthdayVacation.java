/*
 * Shows one of two lists, birthdays the user saved or official holidays, each split into this
 * Persian month and the next. `activityType` ("b" or "v") picks the list, and `setUI` clears and
 * rebuilds both containers from scratch whenever the tabs, a save or a delete change what is
 * shown. A birthday is picked in two chained dialogs, month then day, and saved by
 * `WriteNewBirthday` as a file in the birthday directory plus preference keys named after that
 * file. Holidays are found by walking the calendar one day at a time from today to the end of the
 * next Persian month.
 */
package ir.belderia.weatherfarsi.Activity;

import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AlertDialog;
import android.text.format.DateUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import ir.belderia.weatherfarsi.App;
import ir.belderia.weatherfarsi.R;
import ir.belderia.weatherfarsi.calender.CivilDate;
import ir.belderia.weatherfarsi.calender.DateConverter;
import ir.belderia.weatherfarsi.calender.Holiday;
import ir.belderia.weatherfarsi.calender.PersianDate;
import ir.belderia.weatherfarsi.databinding.ActivityBirthdayVacationBinding;
import ir.belderia.weatherfarsi.utils.Utils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectOutputStream;
import java.util.Calendar;

public class ActivityBirthdayVacation extends ActivityParent {


    /**
     * Binding for activity_birthday_vacation; every view of the screen is reached through it.
     */
    ActivityBirthdayVacationBinding root;


    /**
     * Read by the switch in setUI; it is set from the intent extra, by the two title tabs and
     * after a successful save.
     */
    String activityType;     // type of view b=birthday v=vacation


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        root = DataBindingUtil.setContentView(this, R.layout.activity_birthday_vacation);


        assignViews();
        prepareViews();
        setViewFunctions();
        // The value "b" or "v" chooses the branch in setUI; any other string matches no case, so
        // both containers are only cleared and stay empty.
        activityType = getIntent().getExtras().getString("type");
        // activityType must be assigned before this call, since switching on a null String throws
        // NullPointerException.
        setUI();




    }


    @Override
    public void onBackPressed() {
        // Back first closes an open form and only leaves the screen when the form is hidden.
        if (root.llNewBirthday.getVisibility() == View.VISIBLE) {
            root.llNewBirthday.setVisibility(View.GONE);
        } else {
            super.onBackPressed();
        }
    }


    @Override
    protected void onResume() {
        super.onResume();
    }


    @Override
    protected void assignViews() {
        super.assignViews();
    }

    @Override
    protected void prepareViews() {
        super.prepareViews();



    }

    /**
     * Shared by the picker dialogs, the save button and WriteNewBirthday: month is the 0-based
     * index into the Persian month names, day runs 1..31, and -1 in either means no date has been
     * picked yet.
     */
    int day;
    int month;
    @Override
    protected void setViewFunctions() {
        super.setViewFunctions();

        root.imgTitleBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        root.llBirthdayTitle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Switching tabs only changes the type and rebuilds; no data is reloaded
                // elsewhere.
                activityType = "b";
                setUI();

            }
        });
        root.llVacationTitle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                activityType = "v";
                setUI();

            }
        });
        root.fabAddBirthday.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                root.llNewBirthday.setVisibility(View.VISIBLE);
                // Resetting both to -1 forces a fresh date pick, because the save button rejects
                // -1.
                month = -1;
                day = -1;
                root.txtDate.setText("تاریخ را وارد کنید.");
                root.edtTitle.setText("");

            }
        });
        root.txtDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The same 31 entries are offered whatever month was picked.
                final CharSequence[] days = {"1", "2", "3", "4", "5", "6", "7", "8", "9", "10",
                        "11", "12", "13", "14", "15",
                        "16", "17", "18", "19", "20",
                        "21", "22", "23", "24", "25",
                        "26", "27", "28", "29", "30",
                        "31",};
                final CharSequence[] monthes = {"فروردین", "اردیبهشت", "خرداد", "تیر", "مرداد", "شهریور",
                        "مهر", "آبان", "آذر", "دی",
                        "بهمن", "اسفند",};
                AlertDialog.Builder builder = new AlertDialog.Builder(ActivityBirthdayVacation.this);
                // Picking a month closes this dialog and opens the day list; the month is kept as
                // its 0-based row, so خرداد gives 2.
                builder.setSingleChoiceItems(monthes, 1000, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        month = which;
                        AlertDialog.Builder builder = new AlertDialog.Builder(ActivityBirthdayVacation.this);
                        builder.setSingleChoiceItems(days, 1000, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {

                                dialog.dismiss();
                                // The row index is 0-based, so the first row gives day 1 and the
                                // last gives 31.
                                day = which + 1;

                                // The label shows the day in the user's preferred digits, then the
                                // month name, e.g. day 5 with month 2 gives "5 خرداد".
                                root.txtDate.setText(Utils.getInstance().formatNumber(day, Utils.getInstance().preferredDigits(App.context)) + " " + monthes[month]);

                            }
                        }).show();

                    }
                }).show();


            }
        });

        root.btnCancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                root.llNewBirthday.setVisibility(View.GONE);
            }
        });
        root.btnSaveBirthday.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Titles shorter than three characters are rejected before the date is checked.
                if (root.edtTitle.getText().toString().length() < 3) {
                    Toast.makeText(ActivityBirthdayVacation.this, "نام را مشخص کنید.", Toast.LENGTH_SHORT).show();
                } else if (month == -1 || day == -1) {
                    Toast.makeText(ActivityBirthdayVacation.this, "تاریخ را مشخص کنید.", Toast.LENGTH_SHORT).show();

                } else {

                    // Month and day are joined by "_" before the title is appended. Month 2, day 5
                    // and title "abc" give the key "2_5abc".
                    // A failed save, e.g. a title with "/", keeps the form and what was typed.
                    if (WriteNewBirthday(month + "_" + day + root.edtTitle.getText().toString(), root.edtTitle.getText().toString())) {
                        activityType = "b";
                        setUI();
                    } else {
                        Toast.makeText(ActivityBirthdayVacation.this, "Some thing is wrong", Toast.LENGTH_SHORT).show();
                    }

                }

            }
        });

    }

    /**
     * Creates a file named `name` in the birthday directory and writes `title` into it. It then
     * stores the title and the current month and day fields under "title", "month" and "day"
     * followed by `name`. The preference edits run only after the file write succeeds, so an
     * IOException leaves no keys and returns false. Once the edits are applied it returns true,
     * even if closing the stream later fails.
     */
    private Boolean WriteNewBirthday(String name, String title) {
        ObjectOutputStream out = null;
        SharedPreferences.Editor edit = App.preferences.edit();
        boolean status = false;
        try {

            // FileOutputStream replaces an existing file, so the same date and title saved twice
            // stay one entry.
            out = new ObjectOutputStream(new FileOutputStream(App.DIR_BIRTHDAY + name));
            out.writeUTF(title);

            edit.putString("title" + name, title);
            edit.putInt("month" + name, month);
            edit.putInt("day" + name, day);

            // apply updates the in-memory preferences at once and writes to disk in the
            // background, so the setUI that follows a save already reads the new keys.
            edit.apply();
            status = true;

        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            try {
                // the stream is null when the file could not be created
                if (out != null) {
                    out.flush();
                    out.close();
                }
            } catch (IOException ex) {
                ex.printStackTrace();
            }
        }
        return status;

    }

    @Override
    protected void setUI() {
        super.setUI();
        // Both containers are emptied first so that repeated calls from tabs, saves and deletes do
        // not stack duplicate rows.
        root.llThisMonthContainer.removeAllViews();
        root.llNextMonthContainer.removeAllViews();
        switch (activityType) {
            case "b":
                // setElevation exists only from API 21; the higher value raises the active tab
                // above the other.
                if (Build.VERSION.SDK_INT >= 21) {
                    root.llBirthdayTitle.setElevation(10);
                    root.llVacationTitle.setElevation(5);
                }



                // Rebuilding the birthday list also closes the new-entry form, which is how a
                // successful save hides it.
                root.llNewBirthday.setVisibility(View.GONE);


                root.txtVacation.setTextColor(Color.parseColor("#686868"));
                root.txtBirthday.setTextColor(Color.parseColor("#035789"));
                root.imgVacation.setImageDrawable(ContextCompat.getDrawable(App.context, R.drawable.calendar_gray));
                root.imgBirthday.setImageDrawable(ContextCompat.getDrawable(App.context, R.drawable.birthday_cake_blue));

                root.txtThisMonth.setText("تولد های این ماه");
                root.txtNextMonth.setText("تولد های ماه آینده");

                root.fabAddBirthday.setVisibility(View.VISIBLE);

                // Each file in the birthday directory is one saved entry. Its name is the key
                // suffix for the preferences written by WriteNewBirthday.
                File[] files = new File(App.DIR_BIRTHDAY).listFiles();
                // Counts every file, including skipped ones, and gives each listed row a distinct
                // id.
                int id=0;

                for (File file :
                        files) {
                    id++;
                    final File fileBirthday=file;
                    String fileName = file.getName();
                    String title = App.preferences.getString("title" + fileName, null);
                    // A missing key reads as 0, the first month.
                    int month = App.preferences.getInt("month" + fileName, 0);
                    int day = App.preferences.getInt("day" + fileName, 0);

                    View item = this.getLayoutInflater().inflate(R.layout.birthday_list_item, null);


                    Calendar currentDate = Calendar.getInstance();
                    CivilDate currentCivilDate = new CivilDate(currentDate);
                    PersianDate currentPersianDate = DateConverter.civilToPersian(currentCivilDate);
                    // Only the month of this date is compared; day 15 just makes a valid date. The
                    // stored month is 0-based, so a stored 6 becomes Persian month 7.
                    PersianDate birthdayPersianDate = new PersianDate(currentPersianDate.getYear(), month+1, 15);
                    String date = "";

                    // Only the current month and the one after it are listed; an entry in any
                    // other month is skipped, and its inflated row is never added.
                    if (birthdayPersianDate.getMonth() == currentPersianDate.getMonth()) {
                        root.llThisMonthContainer.addView(item);
                        date = day + " " + currentPersianDate.getMonthName();
                    } else if (birthdayPersianDate.getMonth() == currentPersianDate.getMonth() + 1) {
                        root.llNextMonthContainer.addView(item);
                        date = day + " " + birthdayPersianDate.getMonthName();
                    } else if (currentPersianDate.getMonth() == 12 && birthdayPersianDate.getMonth() == 1) {
                        root.llNextMonthContainer.addView(item);
                        date = day + " " + birthdayPersianDate.getMonthName();
                    }else
                        continue;

                    // findViewById searches the whole activity and returns the first view with the
                    // id. Renaming each row's views below takes them out of the next lookup, so
                    // the next file finds its own newly added row.
                    TextView txtItemTitle = (TextView) findViewById(R.id.txtItemTitle);
                    TextView txtItemDate = (TextView) findViewById(R.id.txtItemDate);
                    ImageView imgItemMenu = (ImageView) findViewById(R.id.imgItemMenu);
                    txtItemTitle.setId(1423456 + id);
                    txtItemDate.setId(1423456 + id);
                    imgItemMenu.setId(1423456+id);
                    Utils.getInstance().prepareTextView(txtItemTitle);
                    Utils.getInstance().prepareTextView(txtItemDate);
                    imgItemMenu.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                            new AlertDialog.Builder(ActivityBirthdayVacation.this).setMessage("این تولد را حذف میکنید؟")
                                    .setPositiveButton("بله", new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                            // Removing the file is enough to drop the entry,
                                            // because setUI lists the directory's files; setUI
                                            // then rebuilds both containers.
                                            fileBirthday.delete();
                                            setUI();
                                        }
                                    }).setNegativeButton("خیر", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {

                                }
                            }).create().show();
                        }
                    });

                    txtItemTitle.setText(title);
                    txtItemDate.setText(date);

                }
                break;
            case "v":
                if (Build.VERSION.SDK_INT >= 21) {
                    root.llBirthdayTitle.setElevation(5);
                    root.llVacationTitle.setElevation(10);
                }
                root.txtVacation.setTextColor(Color.parseColor("#035789"));
                root.txtBirthday.setTextColor(Color.parseColor("#686868"));
                root.imgVacation.setImageDrawable(ContextCompat.getDrawable(App.context, R.drawable.calendar_blue));
                root.imgBirthday.setImageDrawable(ContextCompat.getDrawable(App.context, R.drawable.birthday_cake_gray));

                root.txtThisMonth.setText("تعطیلی های این ماه");
                root.txtNextMonth.setText("تعطیلی های ماه آینده");
                // Holidays come from the built-in data, so the add button is hidden on this tab.
                root.fabAddBirthday.setVisibility(View.GONE);

                // `currentDate` is shared by both loops and moved forward one day per step.
                Calendar currentDate = Calendar.getInstance();
                PersianDate persianDate;
                Holiday holiday;
                int index=0;
                // Fills this month's container, starting from today. If today is day 28 of a
                // 30-day month it checks 28, 29 and 30, then stops after stepping onto day 1 of
                // the next month.
                while (true) {
                    CivilDate civilDate = new CivilDate(currentDate);
                    persianDate = DateConverter.civilToPersian(civilDate);
                    // For a day with no holiday entry the result is null, and the day only logs.
                    holiday = Utils.getInstance().getHolidayByDate(persianDate);
                    Log.d("dddddd",persianDate.getMonth()+"/"+persianDate.getDayOfMonth());
                    if(holiday!=null){
                        if (holiday.isTatil()) {
                            // The holiday's own date is converted back to a civil date so its
                            // weekday can be read.
                            civilDate = DateConverter.persianToCivil(holiday.getDate());
                            // holidays falling on Friday are skipped
                            if (civilDate.getDayOfWeek() != Calendar.FRIDAY) {
                                index++;
                                View item = this.getLayoutInflater().inflate(R.layout.vacation_list_item, null);
                                root.llThisMonthContainer.addView(item);
                                TextView txtItemTitle = (TextView) findViewById(R.id.txtItemTitle);
                                TextView txtItemDate = (TextView) findViewById(R.id.txtItemDate);
                                txtItemTitle.setId(1423456 + index);
                                txtItemDate.setId(1423456 + index);
                                Utils.getInstance().prepareTextView(txtItemTitle);
                                Utils.getInstance().prepareTextView(txtItemDate);
                                txtItemTitle.setText(holiday.getTitle());
                                txtItemDate.setText(Utils.getInstance().formatNumber(holiday.getDate().getDayOfMonth(), Utils.getInstance().preferredDigits(App.context)) + " " + holiday.getDate().getMonthName());
                                Log.d("dddddd","holiday is tatil");
                            }
                        }else{
                            Log.d("dddddd","holiday is not tatil");
                        }
                    } else{
                        Log.d("dddddd","holiday is null");
                    }

                    // Steps one day forward; after the loop ends, currentDate sits on the first
                    // day of the next Persian month.
                    currentDate.setTimeInMillis(currentDate.getTimeInMillis() + DateUtils.DAY_IN_MILLIS);
                    civilDate = new CivilDate(currentDate);
                    PersianDate nextPersianDate = DateConverter.civilToPersian(civilDate);
                    if (nextPersianDate.getDayOfMonth() == 1)
                        break;
                }
                index=0;
                // Starts where the first loop stopped and fills the next-month container until the
                // month after it begins. Here every day marked tatil is listed, with no weekday
                // test.
                while (true) {
                    CivilDate civilDate = new CivilDate(currentDate);
                    persianDate = DateConverter.civilToPersian(civilDate);
                    holiday = Utils.getInstance().getHolidayByDate(persianDate);
                    Log.d("dddddd",persianDate.getMonth()+"/"+persianDate.getDayOfMonth());
                    if(holiday!=null){
                        if (holiday.isTatil()) {
                            index++;
                            View item = this.getLayoutInflater().inflate(R.layout.vacation_list_item, null);
                            root.llNextMonthContainer.addView(item);
                            TextView txtItemTitle = (TextView) findViewById(R.id.txtItemTitle);
                            TextView txtItemDate = (TextView) findViewById(R.id.txtItemDate);
                            // As in the first loop, renaming the views keeps the next findViewById
                            // from returning this row.
                            txtItemTitle.setId(1423456 + index);
                            txtItemDate.setId(1423456 + index);
                            Utils.getInstance().prepareTextView(txtItemTitle);
                            Utils.getInstance().prepareTextView(txtItemDate);
                            txtItemTitle.setText(holiday.getTitle());
                            txtItemDate.setText(Utils.getInstance().formatNumber(holiday.getDate().getDayOfMonth(), Utils.getInstance().preferredDigits(App.context)) + " " + holiday.getDate().getMonthName());
                            Log.d("dddddd","holiday is tatil");
                        }else{
                            Log.d("dddddd","holiday is not tatil");
                        }
                    } else{
                        Log.d("dddddd","holiday is null");
                    }
                    currentDate.setTimeInMillis(currentDate.getTimeInMillis() + DateUtils.DAY_IN_MILLIS);
                    civilDate = new CivilDate(currentDate);
                    PersianDate nextPersianDate = DateConverter.civilToPersian(civilDate);
                    if (nextPersianDate.getDayOfMonth() == 1)
                        break;
                }
                break;

        }
    }


}
