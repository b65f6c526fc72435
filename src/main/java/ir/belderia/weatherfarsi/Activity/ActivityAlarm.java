/*
 * Shows the alarm screen: a clock that updates each second, a form for adding an alarm, one row
 * per stored alarm, and the time left until the next alarm. Adding starts at the floating button.
 * Its time picker fills newAlarmHour and newAlarmMinute and opens the form panel. The OK button
 * validates the form, and WriteNewAlarm stores the alarm as a file in App.DIR_ALARM plus
 * preference keys that end in the same code. SetUI reads the files back and looks up each alarm's
 * values by file name, so file names and key suffixes must stay equal. Each add, delete or enable
 * change is followed by Statics.setNextAlarm and a rebuild.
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
import ir.belderia.weatherfarsi.databinding.ActivityAlarmBinding;
import ir.belderia.weatherfarsi.utils.Utils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectOutputStream;
import java.util.Calendar;
import java.util.Timer;
import java.util.TimerTask;

public class ActivityAlarm extends ActivityParent {
    /**
     * Drives the once-per-second clock update; it is created in assignViews and cancelled in
     * onDestroy, so assignViews must run before setViewFunctions schedules on it.
     */
    Timer timer;
    /**
     * Digit set from Utils.preferredDigits used to render numbers; it is written both by the clock
     * task on the timer thread and by SetUI.
     */
    private char[] digits;
    /**
     * Time chosen in the picker; both stay 0 until a time is set, and the OK button reads whatever
     * values are current.
     */
    private int newAlarmHour, newAlarmMinute;

    /**
     * Data-binding root for activity_alarm; its layout member holds the form, the list container
     * and the clock views.
     */
    ActivityAlarmBinding root;
    @Override
    protected void onDestroy() {
        // Stops the clock task so it no longer posts text updates to this activity's views.
        timer.cancel();
        super.onDestroy();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding must exist before the helper calls below, which all reach views through root;
        // SetUI runs last so the list is built once the listeners are in place.
        root= DataBindingUtil.setContentView(ActivityAlarm.this, R.layout.activity_alarm);
        assignViews();
        prepareViews();
        setViewFunctions();
        SetUI();

    }


    @Override
    public void onBackPressed() {
        // Back first closes an open new-alarm form; only a press with the form hidden leaves the
        // screen.
        if(root.layout.llNewAlarmDialog.getVisibility()==View.VISIBLE){
            root.layout.llNewAlarmDialog.setVisibility(View.GONE);
        }else {
            super.onBackPressed();
        }
    }

    @Override
    protected void assignViews() {
        super.assignViews();
        timer = new Timer();

    }

    @Override
    protected void setViewFunctions() {
        super.setViewFunctions();
        // First run is immediate, then every 1000 ms on the timer's own thread, which is why the
        // view is touched only through runOnUiThread.
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                        final Calendar now = Calendar.getInstance();
                        final StringBuilder builder = new StringBuilder();
                        Utils utils = Utils.getInstance();
                        digits = Utils.getInstance().preferredDigits(ActivityAlarm.this);
                        // Builds the hour and minute from the 24-hour fields, each passed through
                        // PrepareNumberForClock and then formatNumber with the preferred digits,
                        // separated by " : ".
                        builder.append(utils.formatNumber(utils.PrepareNumberForClock(now.get(Calendar.HOUR_OF_DAY)), digits)).append(" : ").append(utils.formatNumber(utils.PrepareNumberForClock(now.get(Calendar.MINUTE)), digits));

                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                root.layout.txtAlarmTimeNow.setText(builder.toString());


                            }
                        });


            }
        }, 0, 1000);
        root.layout.chbAlarmRepeat.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // The day row shows only while repeat is checked; unchecking clears all seven day
                // boxes so a hidden selection cannot be saved.
                if (isChecked) {
                    root.layout.llAlarmRepeatDays.setVisibility(View.VISIBLE);
                } else {
                    root.layout.chbDay0.setChecked(false);
                    root.layout.chbDay1.setChecked(false);
                    root.layout.chbDay2.setChecked(false);
                    root.layout.chbDay3.setChecked(false);
                    root.layout.chbDay4.setChecked(false);
                    root.layout.chbDay5.setChecked(false);
                    root.layout.chbDay6.setChecked(false);
                    root.layout.llAlarmRepeatDays.setVisibility(View.GONE);
                }
            }
        });

        root.layout.btnAlarmOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A repeating alarm needs at least one checked day, while a one-time alarm passes
                // this check outright.
                boolean repeatOk = false;
                if (root.layout.chbAlarmRepeat.isChecked()) {
                    if (root.layout.chbDay0.isChecked()) {
                        repeatOk = true;
                    }
                    if (root.layout.chbDay1.isChecked()) {
                        repeatOk = true;
                    }
                    if (root.layout.chbDay2.isChecked()) {
                        repeatOk = true;
                    }
                    if (root.layout.chbDay3.isChecked()) {
                        repeatOk = true;
                    }
                    if (root.layout.chbDay4.isChecked()) {
                        repeatOk = true;
                    }
                    if (root.layout.chbDay5.isChecked()) {
                        repeatOk = true;
                    }
                    if (root.layout.chbDay6.isChecked()) {
                        repeatOk = true;
                    }
                } else {
                    repeatOk = true;
                }

                // The name check runs before the day check, so a short name is reported even when
                // no day is chosen; names under 3 characters are rejected.
                if (root.layout.edtAlarmName.getText().toString().length() < 3) {
                    Toast.makeText(ActivityAlarm.this, "برای هشدار نام مناسبی انتخاب کنید", Toast.LENGTH_SHORT).show();
                } else if (repeatOk == false) {
                    Toast.makeText(ActivityAlarm.this, "روزهای تکرار را مشخص کنید", Toast.LENGTH_SHORT).show();
                } else {
                    // now serves both as the comparison point and, in milliseconds, as the alarm's
                    // code.
                    Calendar now = Calendar.getInstance();
                    Calendar exactTime = Calendar.getInstance();
                    exactTime.set(Calendar.HOUR_OF_DAY, newAlarmHour);
                    exactTime.set(Calendar.MINUTE, newAlarmMinute);
                    exactTime.set(Calendar.SECOND, 0);
                    // If today's time has already passed, move one day ahead. Example: now 08:30
                    // and alarm 07:15 gives today 07:15 plus a day, which is tomorrow 07:15.
                    if (now.after(exactTime)) {
                        exactTime.setTimeInMillis(exactTime.getTimeInMillis() + DateUtils.DAY_IN_MILLIS);
                    }
                    // atExact is true only for a one-time alarm; exactTime is the next occurrence
                    // computed above, and the code string names both the alarm file and the
                    // preference key suffix.
                    boolean done = WriteNewAlarm(now.getTimeInMillis() + "", root.layout.edtAlarmName.getText().toString(), newAlarmHour, newAlarmMinute, !root.layout.chbAlarmRepeat.isChecked(), exactTime.getTimeInMillis(),
                            root.layout.chbDay0.isChecked(), root.layout.chbDay1.isChecked(), root.layout.chbDay2.isChecked(), root.layout.chbDay3.isChecked(), root.layout.chbDay4.isChecked(), root.layout.chbDay5.isChecked(), root.layout.chbDay6.isChecked());
                    if (done) {
                        // On success the form is reset to its empty state and closed before the
                        // schedule and the list are refreshed.
                        root.layout.chbAlarmRepeat.setChecked(false);
                        root.layout.edtAlarmName.setText("");
                        root.layout.llAlarmRepeatDays.setVisibility(View.GONE);
                        root.layout.llNewAlarmDialog.setVisibility(View.GONE);
                        root.layout.chbDay0.setChecked(false);
                        root.layout.chbDay1.setChecked(false);
                        root.layout.chbDay2.setChecked(false);
                        root.layout.chbDay3.setChecked(false);
                        root.layout.chbDay4.setChecked(false);
                        root.layout.chbDay5.setChecked(false);
                        root.layout.chbDay6.setChecked(false);
                        Statics.setNextAlarm();
                        SetUI();

                    } else {
                        // Reached when WriteNewAlarm returned false, meaning the file could not be
                        // opened or written.
                        Toast.makeText(ActivityAlarm.this, "Some thing is wrong", Toast.LENGTH_SHORT).show();
                    }
                }
            }
        });


        root.imgTitleBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        root.layout.floatingActionButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The form panel opens only after a time is chosen in the picker.
                setNewAlarm();
            }
        });


    }


    private void setNewAlarm() {
        // Picker opens at 00:00 in 24-hour mode; cancelling it leaves the previous hour, minute
        // and panel state unchanged.
        TimePickerDialog timePickerDialog = new TimePickerDialog(this, new TimePickerDialog.OnTimeSetListener() {
            @Override
            public void onTimeSet(TimePicker view, int hourOfDay, int minute) {
                newAlarmHour = hourOfDay;
                newAlarmMinute = minute;
                root.layout.llNewAlarmDialog.setVisibility(View.VISIBLE);
            }
        }, 0, 0, true);

        timePickerDialog.show();

    }


    /**
     * Stores one alarm: a file named code in App.DIR_ALARM holding the title, plus preference
     * entries whose keys are a field name followed by code. New alarms start enabled and
     * non-speaking, with gender "m", type 3 and volume 5. Returns true only when the file opens
     * and the title is written; if either throws an IOException, the editor is never applied, so
     * no preferences are saved and false is returned.
     */
    private Boolean WriteNewAlarm(String code, String title, int hour, int minute, boolean atExact, long exactTime, boolean day0, boolean day1, boolean day2, boolean day3, boolean day4, boolean day5, boolean day6) {
        ObjectOutputStream output = null;
        SharedPreferences.Editor editor = App.preferences.edit();
        boolean done = false;
        try {
            // An absent alarm directory makes this throw FileNotFoundException, which is caught
            // below as an IOException.
            output = new ObjectOutputStream(new FileOutputStream(App.DIR_ALARM + code));
            output.writeUTF(title);
            editor.putString("title" + code, title);
            editor.putInt("hour" + code, hour);
            editor.putInt("minute" + code, minute);
            editor.putBoolean("atExact" + code, atExact);
            editor.putLong("exactTime" + code, exactTime);
            editor.putBoolean("day0" + code, day0);
            editor.putBoolean("day1" + code, day1);
            editor.putBoolean("day2" + code, day2);
            editor.putBoolean("day3" + code, day3);
            editor.putBoolean("day4" + code, day4);
            editor.putBoolean("day5" + code, day5);
            editor.putBoolean("day6" + code, day6);
            editor.putBoolean("enabled" + code, true);
            editor.putBoolean("speech" + code, false);
            editor.putString("gender" + code, "m");
            editor.putInt("type"+code, 3);
            editor.putInt("volume" + code, 5);
            editor.apply();
            editor.apply();
            done = true;
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            // The stream is flushed and closed whether or not writing succeeded; a close failure
            // is only printed and does not change done.
            try {
                if (output != null) {
                    output.flush();
                    output.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        return done;
    }


    /**
     * Rebuilds the alarm list and the countdown line from storage. Statics.removeDeprecatedAlarms
     * runs first so that what it removes is not listed. Each file left in App.DIR_ALARM gives one
     * row, keyed by its name, except files whose speech preference is true. Called after adds,
     * deletes and switch changes.
     */
    private void SetUI() {
        root.layout.llAlarmRoot.removeAllViews();
        // Read here as well: the clock task sets digits on its own thread and may not have run yet.
        digits = Utils.getInstance().preferredDigits(this);
        Statics.removeDeprecatedAlarms();
        File folder = new File(App.DIR_ALARM);
        File[] files = folder.listFiles();
        // Counted for every file, speaking ones included, and used to give each row's views ids
        // distinct from the next row's.
        int cnt = 0;
        for (final File mFile : files) {
            cnt++;
            final String fileName = mFile.getName();
            // Missing keys fall back to defaults: no title, 00:00, no days, enabled.
            final String title = App.preferences.getString("title" + fileName, null);
            int hour = App.preferences.getInt("hour" + fileName, 0);
            int minute = App.preferences.getInt("minute" + fileName, 0);
            boolean day0 = App.preferences.getBoolean("day0" + fileName, false);
            boolean day1 = App.preferences.getBoolean("day1" + fileName, false);
            boolean day2 = App.preferences.getBoolean("day2" + fileName, false);
            boolean day3 = App.preferences.getBoolean("day3" + fileName, false);
            boolean day4 = App.preferences.getBoolean("day4" + fileName, false);
            boolean day5 = App.preferences.getBoolean("day5" + fileName, false);
            boolean day6 = App.preferences.getBoolean("day6" + fileName, false);
            boolean enabled = App.preferences.getBoolean("enabled" + fileName, true);
            if (!App.preferences.getBoolean("speech" + fileName, false)) {
                View view = getLayoutInflater().inflate(R.layout.alarm_child, null);
                root.layout.llAlarmRoot.addView(view);
                TextView txtDeleteAlarm = findViewById(R.id.txtDeleteAlarm);
                Switch swEnabled = findViewById(R.id.swEnabled);
                TextView txtAlarmChild = findViewById(R.id.txtAlarmChildTitle);
                TextView txtAlarmChildTime = findViewById(R.id.txtAlarmChildTime);
                TextView txtAlarmChildDays = findViewById(R.id.txtAlarmChildDays);
                LinearLayout llChildBackG = findViewById(R.id.llChildBackG);

                // Re-id this child's views so the next child's lookups find its own views
                txtDeleteAlarm.setId(1423456 + cnt);
                swEnabled.setId(1423456 + cnt);
                txtAlarmChild.setId(1423456 + cnt);
                txtAlarmChildTime.setId(1423456 + cnt);
                txtAlarmChildDays.setId(1423456 + cnt);
                llChildBackG.setId(1423456 + cnt);

                Utils.getInstance().prepareTextView(txtAlarmChild);
                Utils.getInstance().prepareTextView(txtAlarmChildTime);
                Utils.getInstance().prepareTextView(txtAlarmChildDays);
                Utils.getInstance().prepareTextView(txtDeleteAlarm);
                txtDeleteAlarm.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Deletion asks first; only the positive button removes the file, then
                        // rebuilds the list and reschedules.
                        new AlertDialog.Builder(ActivityAlarm.this).setMessage("این هشدار را حذف میکنید؟").setPositiveButton("بله", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                mFile.delete();
                                SetUI();
                                Statics.setNextAlarm();
                            }
                        }).setNegativeButton("خیر", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {

                            }
                        }).create().show();
                    }
                });

                // Set before the listener is attached so restoring the stored state does not
                // trigger a save and a rebuild.
                swEnabled.setChecked(enabled);
                swEnabled.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                        SharedPreferences.Editor editor = App.preferences.edit();
                        // Saves the new enabled flag under this file's code; commit writes it
                        // synchronously, so it is stored before Statics.setNextAlarm runs.
                        editor.putBoolean("enabled" + fileName, b);
                        editor.apply();
                        editor.apply();
                        editor.apply();
                        editor.commit();
                        Statics.setNextAlarm();
                        SetUI();
                    }
                });

                txtAlarmChild.setText(title);

                Utils utils = Utils.getInstance();
                StringBuilder builder = new StringBuilder();
                // Row time is hour:minute without the spaces the live clock uses.
                builder.append(utils.formatNumber(utils.PrepareNumberForClock(hour), digits)).append(":").append(utils.formatNumber(utils.PrepareNumberForClock(minute), digits));
                txtAlarmChildTime.setText(builder.toString());

                builder.delete(0,builder.length());

                // day0 through day6 are labelled Saturday through Friday; each label after the
                // first carries a leading comma, so day0 plus day3 shows the two names joined by a
                // comma.
                if(day0)
                    builder.append("شنبه ");
                if(day1)
                    builder.append(",یکشنبه ");
                if(day2)
                    builder.append(",دو شنبه ");
                if(day3)
                    builder.append(",سه شنبه ");
                if(day4)
                    builder.append(",چهارشنبه ");
                if(day5)
                    builder.append(",پنج شنبه ");
                if(day6)
                    builder.append(",جمعه ");
                txtAlarmChildDays.setText(builder.toString());
            }
        }


        StringBuilder builder = new StringBuilder();
        long now = System.currentTimeMillis();
        Alarm next = Statics.findNextAlarm();
        // Stays 0 when there is no next alarm, so the line then shows zero days, hours and
        // minutes.
        long untilNext=0;
        if(next!=null) {
            untilNext = next.getCalendar().getTimeInMillis() - now;
       }
        // Splits the remaining milliseconds into whole days, hours and minutes and drops the
        // seconds. Example: 90,061,000 ms gives 1 day; the 3,661,000 ms left give 1 hour; the
        // 61,000 ms after that give 1 minute.
        int days = (int) (untilNext / (1000 * 60 * 60 * 24));
        int hours = (int) ((untilNext - (days * 24 * 60 * 60 * 1000)) / (1000 * 60 * 60));
        int mins = (int) ((untilNext - (days * 24 * 60 * 60 * 1000) - (hours * 60 * 60 * 1000)) / (1000 * 60));

            builder.append("هشدار بعدی ").append(days + "").append(" روز و ").append(hours + "").append(" ساعت و ").append(mins + "").append("دقیقه");

        root.layout.txtAlarmUntilNext.setText(builder.toString());

    }
}
