/*
 * Lets the user create, list, switch on or off and delete spoken alarms, with each alarm stored
 * under a key made from its creation time in milliseconds. Saving writes a file named with that
 * key into App.DIR_ALARM and puts every alarm field into App.preferences under the field name
 * followed by the key. setUI rebuilds the list by walking the files in that folder and reading
 * their preference entries back, so the file acts as the index and the preferences hold the data.
 * The screen switches between the list and an editing form by changing view visibility, and every
 * save, delete or switch change is followed by Statics.setNextAlarm().
 */
package ir.belderia.weatherfarsi.Activity;

import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.text.format.DateUtils;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;
import android.widget.TimePicker;
import android.widget.Toast;

import ir.belderia.weatherfarsi.App;
import ir.belderia.weatherfarsi.R;
import ir.belderia.weatherfarsi.Statics;
import ir.belderia.weatherfarsi.constructor.Alarm;
import ir.belderia.weatherfarsi.databinding.ActivityTalkingAlarmBinding;
import ir.belderia.weatherfarsi.utils.Utils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectOutputStream;
import java.util.Calendar;

public class ActivityTalkingAlarm extends ActivityParent {

    /**
     * Data-binding object for the whole layout; every handler and setUI reach their views through
     * it, so it must be assigned before any of them run.
     */
    ActivityTalkingAlarmBinding root;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        root = DataBindingUtil.setContentView(this, R.layout.activity_talking_alarm);
        assignViews();
        prepareViews();
        setViewFunctions();
        // digits has to be set before setUI, because setUI formats every listed alarm time with
        // it.
        digits = Utils.getInstance().preferredDigits(this);
        setUI();
    }

    @Override
    public void onBackPressed() {
        // While the editing form is open, Back returns to the alarm list instead of closing the
        // screen.
        if (root.llMenuContainer.getVisibility() == View.VISIBLE) {
            setUI();
        } else {
            super.onBackPressed();
        }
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
     * Time chosen in the picker; it stays 0 until a time is picked, so saving without picking one
     * gives 00:00.
     */
    int hourAlarm = 0;
    int minuteAlarm = 0;

    @Override
    protected void setViewFunctions() {
        super.setViewFunctions();

        // All seven day checkboxes share one guard: unchecking the last checked day re-checks that
        // same box and shows a toast saying at least one repeat day is required.
        root.chbFri.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                // The list includes the box that just changed, so the condition holds only when
                // nothing is checked. For example, with only Friday checked, unchecking it makes
                // every isChecked false and Friday is turned back on; the nested setChecked(true)
                // re-enters this listener with isChecked true and does nothing.
                if (!isChecked &&
                        !root.chbFri.isChecked() &&
                        !root.chbMon.isChecked() &&
                        !root.chbSat.isChecked() &&
                        !root.chbSun.isChecked() &&
                        !root.chbThr.isChecked() &&
                        !root.chbTue.isChecked() &&
                        !root.chbWed.isChecked()) {
                    root.chbFri.setChecked(true);
                    Toast.makeText(ActivityTalkingAlarm.this, "حداقل یک روز تکرار لازم است.", Toast.LENGTH_SHORT).show();
                }
            }
        });
        root.chbSat.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                if (!isChecked &&
                        !root.chbFri.isChecked() &&
                        !root.chbMon.isChecked() &&
                        !root.chbSat.isChecked() &&
                        !root.chbSun.isChecked() &&
                        !root.chbThr.isChecked() &&
                        !root.chbTue.isChecked() &&
                        !root.chbWed.isChecked()) {
                    root.chbSat.setChecked(true);
                    Toast.makeText(ActivityTalkingAlarm.this, "حداقل یک روز تکرار لازم است.", Toast.LENGTH_SHORT).show();
                }
            }
        });
        root.chbSun.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                if (!isChecked &&
                        !root.chbFri.isChecked() &&
                        !root.chbMon.isChecked() &&
                        !root.chbSat.isChecked() &&
                        !root.chbSun.isChecked() &&
                        !root.chbThr.isChecked() &&
                        !root.chbTue.isChecked() &&
                        !root.chbWed.isChecked()) {
                    root.chbSun.setChecked(true);
                    Toast.makeText(ActivityTalkingAlarm.this, "حداقل یک روز تکرار لازم است.", Toast.LENGTH_SHORT).show();
                }
            }
        });
        root.chbMon.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                if (!isChecked &&
                        !root.chbFri.isChecked() &&
                        !root.chbMon.isChecked() &&
                        !root.chbSat.isChecked() &&
                        !root.chbSun.isChecked() &&
                        !root.chbThr.isChecked() &&
                        !root.chbTue.isChecked() &&
                        !root.chbWed.isChecked()) {
                    root.chbMon.setChecked(true);
                    Toast.makeText(ActivityTalkingAlarm.this, "حداقل یک روز تکرار لازم است.", Toast.LENGTH_SHORT).show();
                }
            }
        });
        root.chbTue.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                if (!isChecked &&
                        !root.chbFri.isChecked() &&
                        !root.chbMon.isChecked() &&
                        !root.chbSat.isChecked() &&
                        !root.chbSun.isChecked() &&
                        !root.chbThr.isChecked() &&
                        !root.chbTue.isChecked() &&
                        !root.chbWed.isChecked()) {
                    root.chbTue.setChecked(true);
                    Toast.makeText(ActivityTalkingAlarm.this, "حداقل یک روز تکرار لازم است.", Toast.LENGTH_SHORT).show();
                }
            }
        });
        root.chbThr.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                if (!isChecked &&
                        !root.chbFri.isChecked() &&
                        !root.chbMon.isChecked() &&
                        !root.chbSat.isChecked() &&
                        !root.chbSun.isChecked() &&
                        !root.chbThr.isChecked() &&
                        !root.chbTue.isChecked() &&
                        !root.chbWed.isChecked()) {
                    root.chbThr.setChecked(true);
                    Toast.makeText(ActivityTalkingAlarm.this, "حداقل یک روز تکرار لازم است.", Toast.LENGTH_SHORT).show();
                }
            }
        });
        root.chbWed.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                if (!isChecked &&
                        !root.chbFri.isChecked() &&
                        !root.chbMon.isChecked() &&
                        !root.chbSat.isChecked() &&
                        !root.chbSun.isChecked() &&
                        !root.chbThr.isChecked() &&
                        !root.chbTue.isChecked() &&
                        !root.chbWed.isChecked()) {
                    root.chbWed.setChecked(true);
                    Toast.makeText(ActivityTalkingAlarm.this, "حداقل یک روز تکرار لازم است.", Toast.LENGTH_SHORT).show();
                }
            }
        });
        // Tapping the time label opens a 24-hour picker that starts at the current hour and
        // minute.
        root.txtTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                TimePickerDialog tpd = new TimePickerDialog(ActivityTalkingAlarm.this, new TimePickerDialog.OnTimeSetListener() {
                    @Override
                    public void onTimeSet(TimePicker timePicker, int hourOfDay, int minuteOfHour) {
                        // The label is formatted with the user's preferred digits, and the picked
                        // values are stored in the fields that the save handler reads.
                        root.txtTime.setText(Utils.getInstance().formatNumber(hourOfDay, Utils.getInstance().preferredDigits(App.context)) + ":" + Utils.getInstance().formatNumber(minuteOfHour, Utils.getInstance().preferredDigits(App.context)));
                        hourAlarm = hourOfDay;
                        minuteAlarm = minuteOfHour;
                    }
                }, Calendar.getInstance().get(Calendar.HOUR_OF_DAY), Calendar.getInstance().get(Calendar.MINUTE), true);
                tpd.show();
            }
        });
        // switchOther and switchToDo exclude each other; turning one on turns the other off, and
        // that nested off event takes no action.
        root.switchOther.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                if (isChecked)
                    root.switchToDo.setChecked(false);
            }
        });
        root.switchToDo.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                if (isChecked)
                    root.switchOther.setChecked(false);
            }
        });
        // The female and male boxes exclude each other the same way, so at most one speaker is
        // chosen.
        root.chbFemale.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                if (isChecked)
                    root.chbMale.setChecked(false);
            }
        });
        root.chbMale.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                if (isChecked)
                    root.chbFemale.setChecked(false);
            }
        });
        // Opening the form hides the new-alarm button and shows the save and list buttons; setUI
        // reverses all four.
        root.btnNewAlarm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                root.btnAlarmList.setVisibility(View.VISIBLE);
                root.btnSaveAlarm.setVisibility(View.VISIBLE);
                root.btnNewAlarm.setVisibility(View.GONE);
                root.llMenuContainer.setVisibility(View.VISIBLE);
            }
        });
        // Returning to the list leaves the form untouched; setUI only hides it and rebuilds the
        // list.
        root.btnAlarmList.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                setUI();
            }
        });
        root.btnSaveAlarm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Checks run in order: a title of at least three characters, then an alarm type,
                // then a speaker, each failure showing its own toast and saving nothing.
                if (root.edtTitle.getText().toString().length() < 3) {
                    Toast.makeText(ActivityTalkingAlarm.this, "نام هشدار را انتخاب کنید.", Toast.LENGTH_SHORT).show();
                } else if (root.switchToDo.isChecked() || root.switchOther.isChecked()) {
                    if (root.chbMale.isChecked() || root.chbFemale.isChecked()) {
                        // calendarExact keeps today's date and takes the picked hour and minute
                        // with seconds set to 0.
                        Calendar calendarNow = Calendar.getInstance();
                        Calendar calendarExact = Calendar.getInstance();
                        calendarExact.set(Calendar.HOUR_OF_DAY, hourAlarm);
                        calendarExact.set(Calendar.MINUTE, minuteAlarm);
                        calendarExact.set(Calendar.SECOND, 0);
                        // A time already past today moves to tomorrow. For example, saving 09:00
                        // at 14:30 gives tomorrow at 09:00.
                        if (calendarNow.after(calendarExact)) {
                            calendarExact.setTimeInMillis(calendarExact.getTimeInMillis() + DateUtils.DAY_IN_MILLIS);
                        }
                        // atExact is true only when no day box is checked.
                        boolean atExact = !(
                                root.chbSat.isChecked() ||
                                        root.chbSun.isChecked() ||
                                        root.chbMon.isChecked() ||
                                        root.chbTue.isChecked() ||
                                        root.chbWed.isChecked() ||
                                        root.chbThr.isChecked() ||
                                        root.chbFri.isChecked());
                        // Starts as "n"; the mutually exclusive boxes leave one of "f" or "m" in
                        // place.
                        String gender = "n";
                        if (root.chbFemale.isChecked())
                            gender = "f";
                        if (root.chbMale.isChecked())
                            gender = "m";
                        // switchToDo gives 3 and switchOther gives 4; at least one of the two is
                        // on here because the outer check requires it.
                        int type = 3;
                        if (root.switchToDo.isChecked())
                            type = 3;
                        if (root.switchOther.isChecked())
                            type = 4;

                        // The current time in milliseconds becomes the file name and preference
                        // key, so two saves give two separate alarms. Day arguments go Saturday
                        // through Friday, so day0 is Saturday and day6 is Friday, matching the
                        // labels in setUI.
                        WriteNewAlarm(calendarNow.getTimeInMillis() + "",
                                root.edtTitle.getText().toString(),
                                hourAlarm,
                                minuteAlarm,
                                atExact,
                                calendarExact.getTimeInMillis(),
                                root.chbSat.isChecked(),
                                root.chbSun.isChecked(),
                                root.chbMon.isChecked(),
                                root.chbTue.isChecked(),
                                root.chbWed.isChecked(),
                                root.chbThr.isChecked(),
                                root.chbFri.isChecked(),
                                gender,
                                type,
                                root.spnVolume.getSelectedItemPosition());
                        // Runs only after WriteNewAlarm has stored the entries; setUI then closes
                        // the form and shows the list with the new alarm.
                        Statics.setNextAlarm();
                        setUI();
                    } else {
                        Toast.makeText(ActivityTalkingAlarm.this, "گوینده را مشخص کنید.", Toast.LENGTH_SHORT).show();
                    }

                } else {
                    Toast.makeText(ActivityTalkingAlarm.this, "نوع هشدار را انتخاب کنید.", Toast.LENGTH_SHORT).show();
                }
            }
        });
        root.imgTitleBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

    }

    /**
     * Creates the alarm's file and then stores every field in App.preferences with the file name
     * appended to each key. It returns true only when no IOException was thrown.
     */
    private Boolean WriteNewAlarm(String fileName,
                                  String title,
                                  int hour,
                                  int minute,
                                  boolean atExact,
                                  long exactTime,
                                  boolean day0,
                                  boolean day1,
                                  boolean day2,
                                  boolean day3,
                                  boolean day4,
                                  boolean day5,
                                  boolean day6,
                                  String gender,
                                  int type,
                                  int vol) {
        ObjectOutputStream dos = null;
        SharedPreferences.Editor editor = App.preferences.edit();
        boolean result = false;
        try {

            // The file is opened before any preference is written, so if it can't be created the
            // exception skips every put and no entries are stored.
            dos = new ObjectOutputStream(new FileOutputStream(App.DIR_ALARM + fileName));
            // The file holds only the title; setUI reads all fields from the preferences and uses
            // the file just to find the key.
            dos.writeUTF(title);
            editor.putString("title" + fileName, title);
            editor.putInt("hour" + fileName, hour);
            editor.putInt("minute" + fileName, minute);
            editor.putBoolean("atExact" + fileName, atExact);
            editor.putLong("exactTime" + fileName, exactTime);
            editor.putBoolean("day0" + fileName, day0);
            editor.putBoolean("day1" + fileName, day1);
            editor.putBoolean("day2" + fileName, day2);
            editor.putBoolean("day3" + fileName, day3);
            editor.putBoolean("day4" + fileName, day4);
            editor.putBoolean("day5" + fileName, day5);
            editor.putBoolean("day6" + fileName, day6);
            // New alarms start enabled, and speech is set to true so that setUI shows them in this
            // list.
            editor.putBoolean("enabled" + fileName, true);
            editor.putBoolean("speech" + fileName, true);
            editor.putString("gender" + fileName,gender);
            editor.putInt("type" + fileName,type);
            editor.putInt("volume" + fileName,vol);
            editor.apply();


            editor.apply();
            // Reached only when the file writes succeeded.
            result = true;

        } catch (IOException ioe) {
            ioe.printStackTrace();
        } finally {
            // The stream is flushed and closed on both paths; a failure while closing is printed
            // and does not change result.
            try {
                if (dos != null) {
                    dos.flush();
                    dos.close();
                }

            } catch (IOException ioe) {
                ioe.printStackTrace();
            }
        }
        return result;
    }

    /**
     * Digit characters the user prefers, used to format the times in the list.
     */
    private char[] digits;

    @Override
    protected void setUI() {
        super.setUI();
        root.btnAlarmList.setVisibility(View.GONE);
        root.btnSaveAlarm.setVisibility(View.GONE);
        root.btnNewAlarm.setVisibility(View.VISIBLE);
        root.llMenuContainer.setVisibility(View.GONE);
        root.llAlarmLIst.setVisibility(View.VISIBLE);
        // Clearing first keeps repeated calls, after a save, delete or Back, from adding duplicate
        // rows.
        root.llAlarmLIst.removeAllViews();
        Statics.removeDeprecatedAlarms();
        int index = 0;
        // Each file name is an alarm key; index gives each row a distinct number for the ids
        // below.
        for (final File mFile : new File(App.DIR_ALARM).listFiles()) {
            index++;

            final String fileName = mFile.getName();

            String title = App.preferences.getString("title" + fileName, null);
            int hour = App.preferences.getInt("hour" + fileName, 0);
            int minute = App.preferences.getInt("minute" + fileName, 0);
            boolean day0 = App.preferences.getBoolean("day0" + fileName, false);
            boolean day1 = App.preferences.getBoolean("day1" + fileName, false);
            boolean day2 = App.preferences.getBoolean("day2" + fileName, false);
            boolean day3 = App.preferences.getBoolean("day3" + fileName, false);
            boolean day4 = App.preferences.getBoolean("day4" + fileName, false);
            boolean day5 = App.preferences.getBoolean("day5" + fileName, false);
            boolean day6 = App.preferences.getBoolean("day6" + fileName, false);
            // Defaults: an alarm with no entry counts as enabled, as not a speech alarm and with
            // gender "m".
            boolean enabled = App.preferences.getBoolean("enabled" + fileName, true);
            boolean speech = App.preferences.getBoolean("speech" + fileName, false);
            String gender = App.preferences.getString("gender"+ fileName,"m");
            // Only entries with speech set to true get a row; other files in the folder are
            // skipped.
            if (speech) {

                View child = getLayoutInflater().inflate(R.layout.alarm_child, null);
                root.llAlarmLIst.addView(child);
                // Earlier children already got unique ids, so these lookups hit the child just added
                TextView txtDeleteAlarm = (TextView) findViewById(R.id.txtDeleteAlarm);
                Switch swEnabled = (Switch) findViewById(R.id.swEnabled);
                TextView txtAlarmChild = (TextView) findViewById(R.id.txtAlarmChildTitle);
                TextView txtAlarmChildTime = (TextView) findViewById(R.id.txtAlarmChildTime);
                TextView txtAlarmChildDays = (TextView) findViewById(R.id.txtAlarmChildDays);
                LinearLayout llChildBackG = (LinearLayout) findViewById(R.id.llChildBackG);
                // Once renumbered, this row's views no longer carry their layout ids, so the
                // findViewById calls for the next row match only that row.
                txtDeleteAlarm.setId(1423456 + index);
                swEnabled.setId(1423456 + index);
                txtAlarmChild.setId(1423456 + index);
                txtAlarmChildTime.setId(1423456 + index);
                txtAlarmChildDays.setId(1423456 + index);
                llChildBackG.setId(1423456 + index);

                Utils.getInstance().prepareTextView(txtAlarmChild);
                Utils.getInstance().prepareTextView(txtAlarmChildTime);
                Utils.getInstance().prepareTextView(txtAlarmChildDays);


                // Deleting asks first; the negative button only closes the dialog.
                txtDeleteAlarm.setOnClickListener(
                        new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                new AlertDialog.Builder(ActivityTalkingAlarm.this)
                                        .setMessage("این هشدار را حذف میکنید؟")
                                        .setPositiveButton("بله", new DialogInterface.OnClickListener() {
                                            @Override
                                            public void onClick(DialogInterface dialog, int which) {
                                                // Only the file is removed, yet the alarm disappears
                                                // from the list, since setUI lists files; then the
                                                // next alarm is set again.
                                                mFile.delete();
                                                setUI();
                                                Statics.setNextAlarm();
                                            }
                                        })
                                        .setNegativeButton("خیر", new DialogInterface.OnClickListener() {
                                            @Override
                                            public void onClick(DialogInterface dialog, int which) {
                                            }
                                        })
                                        .create()
                                        .show();
                            }
                        });


                // The saved state is applied before the listener is attached, so showing the row
                // does not write preferences or reset the alarm.
                swEnabled.setChecked(enabled);
                swEnabled.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                        // Toggling saves the new enabled value under this row's key and then calls
                        // Statics.setNextAlarm().
                        SharedPreferences.Editor editor = App.preferences.edit();
                        editor.putBoolean("enabled" + fileName, b);
                        editor.apply();
                        editor.apply();
                        editor.apply();
                        editor.commit();
                        Statics.setNextAlarm();
                    }
                });
                // title may be null when no title entry exists for this file.
                txtAlarmChild.setText(title);
                Utils utils = Utils.getInstance();
                StringBuilder builder = new StringBuilder();
                // Hour and minute pass through PrepareNumberForClock and then formatNumber with
                // the preferred digits, joined by a colon.
                builder
                        .append(utils.formatNumber(utils.PrepareNumberForClock(hour), digits))
                        .append(":")
                        .append(utils.formatNumber(utils.PrepareNumberForClock(minute), digits));

                txtAlarmChildTime.setText(builder.toString());
                // The builder is emptied so it can be reused for the day names.
                builder.delete(0, builder.length());

                // Day names go Saturday to Friday in the order of day0 to day6, each followed by a
                // space.
                if (day0)
                    builder.append("شنبه ");
                if (day1)
                    builder.append("یکشنبه ");
                if (day2)
                    builder.append("دو شنبه ");
                if (day3)
                    builder.append("سه شنبه ");
                if (day4)
                    builder.append("چهارشنبه ");
                if (day5)
                    builder.append("پنج شنبه ");
                if (day6)
                    builder.append("جمعه ");
                txtAlarmChildDays.setText(builder.toString());
            }
        }
        // Stays 0 when Statics.findNextAlarm() returns null, which makes days, hours and minutes
        // all 0.
        long tillNextAlarm = 0;
        StringBuilder builder = new StringBuilder();
        Alarm alarm = Statics.findNextAlarm();
        if (alarm != null)
            tillNextAlarm = alarm.getCalendar().getTimeInMillis() - System.currentTimeMillis();
        // Whole days are taken first, then whole hours from what is left, then whole minutes. For
        // example, 93,780,000 ms gives 1 day (86,400,000), 2 hours from the remaining 7,380,000,
        // and 3 minutes from the last 180,000.
        int days = (int) (tillNextAlarm / (3600 * 24 * 1000));
        int hours = (int) ((tillNextAlarm - (3600 * 24 * 1000 * days)) / (3600 * 1000));
        int minutes = (int) ((tillNextAlarm - (3600 * 24 * 1000 * days) - (3600 * 1000 * hours)) / (1000 * 60));
        builder.append("هشدار بعدی ").append(days + "").append(" روز و ").append(hours + "").append(" ساعت و ").append(minutes + "").append("دقیقه");
    }
}
