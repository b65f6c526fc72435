/*
 * Lets the user set up a spoken time announcement, and plays it on demand. onCreate binds the
 * layout into root and then runs the parent's setup hooks in a fixed order. In that sequence,
 * setUI loads the saved choices from App.preferences into the checkboxes, time labels, day boxes,
 * volume spinner and shake switch. The listeners keep the speaker and interval choices mutually
 * exclusive, and they record the chosen from and till times in four int fields. When the activity
 * is destroyed, writeChanges stores everything back under the speaker_ keys and then calls
 * Statics.checkSpeakHourAndSetAlarm; the play button runs speak, which chains recorded asset clips
 * into a spoken time.
 */
package ir.belderia.weatherfarsi.Activity;

import android.app.TimePickerDialog;
import android.content.SharedPreferences;
import android.content.res.AssetFileDescriptor;
import android.databinding.DataBindingUtil;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.TimePicker;
import android.widget.Toast;

import ir.belderia.weatherfarsi.App;
import ir.belderia.weatherfarsi.R;
import ir.belderia.weatherfarsi.Statics;
import ir.belderia.weatherfarsi.databinding.ActivitySmartWatchBinding;
import ir.belderia.weatherfarsi.utils.Utils;

import java.util.Calendar;

public class ActivitySmartWatch extends ActivityParent {
    /**
     * Data-binding object for activity_smart_watch; every hook and listener below reaches its
     * views through it, so it is null until onCreate assigns it.
     */
    ActivitySmartWatchBinding root;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before the hook calls below, since each of them dereferences root.
        root = DataBindingUtil.setContentView(this, R.layout.activity_smart_watch);

        assignViews();
        prepareViews();
        setViewFunctions();
        // setUI runs after setViewFunctions, so the exclusivity listeners are already attached
        // when saved values are checked in; checking the male box there also clears the female
        // box.
        setUI();

    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // This is the only place the settings are written, so on-screen changes reach preferences
        // only once the activity is being destroyed.
        writeChanges();
    }

    @Override
    protected void assignViews() {
        super.assignViews();

    }

    @Override
    protected void prepareViews() {
        super.prepareViews();
        // Shows the current time at once; the posted runnable refreshes the label a single time,
        // 30000 ms later, on the thread whose looper the no-argument Handler binds to.
        setTime();
        Handler mHandler = new Handler();
        mHandler.postDelayed(new Runnable() {

            @Override
            public void run() {
                setTime();
            }

        }, 30000);
    }

    @Override
    protected void setViewFunctions() {
        super.setViewFunctions();
        // Checking one speaker box clears the other; unchecking leaves both clear, which
        // writeChanges stores as n and speak refuses to play.
        root.chbFemale.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b)
                    root.chbMale.setChecked(false);
            }
        });
        root.chbMale.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b)
                    root.chbFemale.setChecked(false);
            }
        });

        // The three interval boxes act as a radio group that also allows none: checking one clears
        // the other two, and with none checked writeChanges stores 0.
        root.chbTenMinute.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b) {
                    root.chbFullHour.setChecked(false);
                    root.chbHalfHour.setChecked(false);
                }
            }
        });
        root.chbHalfHour.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b) {
                    root.chbFullHour.setChecked(false);
                    root.chbTenMinute.setChecked(false);
                }
            }
        });
        root.chbFullHour.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b) {
                    root.chbTenMinute.setChecked(false);
                    root.chbHalfHour.setChecked(false);
                }
            }
        });

        // The picker opens at the current clock time rather than the stored start; confirming
        // shows the time in the preferred digits and updates hourFrom and minFrom, which reach
        // preferences only via writeChanges.
        root.txtFrom.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                TimePickerDialog mTimePicker;
                mTimePicker = new TimePickerDialog(ActivitySmartWatch.this, new TimePickerDialog.OnTimeSetListener() {
                    @Override
                    public void onTimeSet(TimePicker timePicker, int selectedHour, int selectedMinute) {
                        root.txtFrom.setText(Utils.getInstance().formatNumber(selectedHour, Utils.getInstance().preferredDigits(App.context)) + ":" + Utils.getInstance().formatNumber(selectedMinute, Utils.getInstance().preferredDigits
                                (App.context)));
                        hourFrom = selectedHour;
                        minFrom = selectedMinute;
                    }
                }, Calendar.getInstance().get(Calendar.HOUR_OF_DAY), Calendar.getInstance().get(Calendar.MINUTE), true);//Yes 24 hour time
                mTimePicker.show();
            }
        });
        // Mirrors the start picker for the end of the window, updating hourTo and minTo.
        root.txtTill.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                TimePickerDialog mTimePicker;
                mTimePicker = new TimePickerDialog(ActivitySmartWatch.this, new TimePickerDialog.OnTimeSetListener() {
                    @Override
                    public void onTimeSet(TimePicker timePicker, int selectedHour, int selectedMinute) {
                        root.txtTill.setText(Utils.getInstance().formatNumber(selectedHour, Utils.getInstance().preferredDigits(App.context)) + ":" + Utils.getInstance().formatNumber(selectedMinute, Utils.getInstance().preferredDigits
                                (App.context)));
                        hourTo = selectedHour;
                        minTo = selectedMinute;
                    }
                }, Calendar.getInstance().get(Calendar.HOUR_OF_DAY), Calendar.getInstance().get(Calendar.MINUTE), true);//Yes 24 hour time
                mTimePicker.show();
            }
        });

        // speak reads the checkboxes and spinner directly, so it uses the on-screen choices even
        // before they are saved.
        root.fabPlay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                speak();
            }
        });

        root.imgTitleBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    @Override
    protected void writeChanges() {
        super.writeChanges();

        SharedPreferences.Editor editor = App.preferences.edit();
        // Speaker type is stored as m, f or n; male is tested first, so it wins if both boxes were
        // checked.
        if (root.chbMale.isChecked())
            editor.putString("speaker_type", "m");
        else if (root.chbFemale.isChecked()) {
            editor.putString("speaker_type", "f");
        } else
            editor.putString("speaker_type", "n");

        // Interval is stored in minutes: 60, 30, 10, or 0 when no box is checked, tested in that
        // order so the first checked box wins.
        if (root.chbFullHour.isChecked())
            editor.putInt("speaker_repeat_min", 60);
        else if (root.chbHalfHour.isChecked())
            editor.putInt("speaker_repeat_min", 30);
        else if (root.chbTenMinute.isChecked()) {
            editor.putInt("speaker_repeat_min", 10);
        } else
            editor.putInt("speaker_repeat_min", 0);

        // The window is stored as separate ints, hours 0–23 and minutes 0–59 from the pickers, or
        // the values setUI loaded if no picker was used.
        editor.putInt("speaker_from_hour", hourFrom);
        editor.putInt("speaker_to_hour", hourTo);
        editor.putInt("speaker_from_min", minFrom);
        editor.putInt("speaker_to_min", minTo);
        // Day keys are numbered from Saturday: day0 is Saturday through day6 for Friday.
        editor.putBoolean("speaker_repeat_day0", root.chbSat.isChecked());
        editor.putBoolean("speaker_repeat_day1", root.chbSun.isChecked());
        editor.putBoolean("speaker_repeat_day2", root.chbMon.isChecked());
        editor.putBoolean("speaker_repeat_day3", root.chbTue.isChecked());
        editor.putBoolean("speaker_repeat_day4", root.chbWed.isChecked());
        editor.putBoolean("speaker_repeat_day5", root.chbThr.isChecked());
        editor.putBoolean("speaker_repeat_day6", root.chbFri.isChecked());
        editor.putBoolean("speaker_shake", root.switchShake.isChecked());
        // Volume is stored as the spinner position, the same index speak maps to a gain.
        editor.putInt("speaker_volume", root.spnVolume.getSelectedItemPosition());
        editor.apply();
        editor.commit();
        // Runs after the new values have been put into the preferences.
        Statics.checkSpeakHourAndSetAlarm();
    }

    /**
     * Start and end of the announcement window; setUI fills them from preferences with default 0,
     * and the time pickers overwrite them.
     */
    int hourFrom, hourTo, minFrom, minTo;

    @Override
    protected void setUI() {
        super.setUI();

        // A missing key reads as n, leaving both speaker boxes clear.
        if (App.preferences.getString("speaker_type", "n").equals("m")) {
            root.chbMale.setChecked(true);
            root.chbFemale.setChecked(false);
        } else if (App.preferences.getString("speaker_type", "n").equals("f")) {
            root.chbFemale.setChecked(true);
            root.chbMale.setChecked(false);
        } else {
            root.chbFemale.setChecked(false);
            root.chbMale.setChecked(false);
        }

        // A missing interval key defaults to 60, so full hour is checked on first use; a stored 0,
        // or any value other than 60, 30 or 10, checks no box.
        if (App.preferences.getInt("speaker_repeat_min", 60) == 60)
            root.chbFullHour.setChecked(true);
        else if (App.preferences.getInt("speaker_repeat_min", 60) == 30)

            root.chbHalfHour.setChecked(true);

        else if (App.preferences.getInt("speaker_repeat_min", 60) == 10)
            root.chbTenMinute.setChecked(true);
        hourFrom = App.preferences.getInt("speaker_from_hour", 0);
        hourTo = App.preferences.getInt("speaker_to_hour", 0);
        minFrom = App.preferences.getInt("speaker_from_min", 0);
        minTo = App.preferences.getInt("speaker_to_min", 0);
        // These labels concatenate the raw ints, so a stored 8 and 5 appear as 8:5.
        root.txtTill.setText(hourTo + ":" + minTo);
        root.txtFrom.setText(hourFrom + ":" + minFrom);
        // Day boxes are only ever checked here, never cleared, so days saved as false keep the
        // state the layout gives them.
        if (App.preferences.getBoolean("speaker_repeat_day0", false))
            root.chbSat.setChecked(true);
        if (App.preferences.getBoolean("speaker_repeat_day1", false))
            root.chbSun.setChecked(true);
        if (App.preferences.getBoolean("speaker_repeat_day2", false))
            root.chbMon.setChecked(true);
        if (App.preferences.getBoolean("speaker_repeat_day3", false))
            root.chbTue.setChecked(true);
        if (App.preferences.getBoolean("speaker_repeat_day4", false))
            root.chbWed.setChecked(true);
        if (App.preferences.getBoolean("speaker_repeat_day5", false))
            root.chbThr.setChecked(true);
        if (App.preferences.getBoolean("speaker_repeat_day6", false))
            root.chbFri.setChecked(true);

        // Default position 1 corresponds to a gain of 0.3 in speak.
        root.spnVolume.setSelection(App.preferences.getInt("speaker_volume", 1));

        root.switchShake.setChecked(App.preferences.getBoolean("speaker_shake", false));


    }

    /**
     * Reads HOUR_OF_DAY, so 2 pm is 14, and passes the hour and the minute separately through
     * formatNumber with the preferred digits.
     */
    private void setTime() {
        Calendar calendar = Calendar.getInstance();
        root.txtTime.setText(Utils.getInstance().formatNumber(calendar.get(Calendar.HOUR_OF_DAY), Utils.getInstance().preferredDigits(App.context)) + ":" + Utils.getInstance().formatNumber(calendar.get(Calendar.MINUTE), Utils.getInstance().preferredDigits(App.context)));

    }


    // Speaks the current time by chaining recorded clips: "saat", hour, minute, period, "mibashad"
    public void speak() {
        String path;
        // Clips live under woman/ or man/ in assets; with no speaker chosen, a toast is shown and
        // nothing plays.
        if (root.chbFemale.isChecked())
            path = "woman/";
        else if (root.chbMale.isChecked()) {
            path = "man/";
        } else {
            Toast.makeText(ActivitySmartWatch.this, "گوینده انتخاب نشده است", Toast.LENGTH_SHORT).show();
            return;
        }
        int h, m;
        String hourPath, periodPath;
        // Declared final because the completion listeners read it to decide whether the minute
        // clip plays.
        final String minutePath;
        try {
            Calendar calendar = Calendar.getInstance();
            h = calendar.get(Calendar.HOUR_OF_DAY);
            m = calendar.get(Calendar.MINUTE);

            // One player per clip; saat alone is not final, because no listener refers to it.
            MediaPlayer saat = new MediaPlayer();
            final MediaPlayer hour = new MediaPlayer();
            final MediaPlayer minute = new MediaPlayer();
            final MediaPlayer period = new MediaPlayer();
            final MediaPlayer mibashad = new MediaPlayer();

            // Spinner positions 0–4 map to gains 0.1, 0.3, 0.5, 0.7 and 0.9 on both channels, and
            // any other position keeps 0.5; for example, position 3 gives setVolume(0.7, 0.7).
            float vol = 0.5f;
            switch (root.spnVolume.getSelectedItemPosition()) {
                case 0:
                    vol = 0.1f;
                    break;
                case 1:
                    vol = 0.3f;
                    break;
                case 2:
                    vol = 0.5f;
                    break;
                case 3:
                    vol = 0.7f;
                    break;
                case 4:
                    vol = 0.9f;
                    break;
            }

            // Each clip is opened as an AssetFileDescriptor and passed with its start offset and
            // length; the descriptor is closed right after setDataSource, and prepare runs
            // synchronously before the volume is set.
            AssetFileDescriptor afd2 = getAssets().openFd(path + "saat.mp3");
            saat.setDataSource(afd2.getFileDescriptor(), afd2.getStartOffset(), afd2.getLength());
            afd2.close();
            saat.prepare();
            saat.setVolume(vol, vol);
            saat.setLooping(false);

            AssetFileDescriptor afd = getAssets().openFd(path + "mibashad.mp3");
            mibashad.setDataSource(afd.getFileDescriptor(), afd.getStartOffset(), afd.getLength());
            afd.close();
            mibashad.prepare();
            mibashad.setVolume(vol, vol);
            mibashad.setLooping(false);

            // A minute below 1 means exactly on the hour: 14:00 loads "14 e.mp3" and no minute
            // clip, while 14:25 loads "14 o.mp3" and "25.mp3", so matching assets must exist for
            // every hour 0–23 and every minute 1–59.
            if (m < 1) {
                hourPath = h + " e.mp3";
                minutePath = null;
            } else {
                hourPath = h + " o.mp3";
                minutePath = m + ".mp3";
            }
            afd = getAssets().openFd(path + hourPath);
            hour.setDataSource(afd.getFileDescriptor(), afd.getStartOffset(), afd.getLength());
            afd.close();
            hour.prepare();
            hour.setVolume(vol, vol);
            hour.setLooping(false);
            // When minutePath is null, the minute player gets no data source and is never
            // prepared.
            if (minutePath != null) {
                afd = getAssets().openFd(path + minutePath);
                minute.setDataSource(afd.getFileDescriptor(), afd.getStartOffset(), afd.getLength());
                afd.close();
                minute.prepare();
                minute.setVolume(vol, vol);
                minute.setLooping(false);
            }
            // The period clip depends on whether a minute clip plays. Hours fall into the bands
            // below 7, 7–12, 13–19 and 20 or more; on the hour, 20 or more takes the 13–19 clip,
            // as there is no night clip. For example, 9:30 picks "daghighe gabl  az
            // zohr.mp3", and asset names must match these strings exactly, spaces included.
            if (minutePath == null) {
                if (h < 7)
                    periodPath = "bamdad.mp3";
                else if (h < 13)
                    periodPath = "ghabl az zohr.mp3";
                else if (h < 20)
                    periodPath = "bad az zohr.mp3";
                else
                    periodPath = "bad az zohr.mp3";

            } else {
                if (h < 7)
                    periodPath = "daghighe bamdad.mp3";
                else if (h < 13)
                    periodPath = "daghighe gabl  az zohr.mp3";
                else if (h < 20)
                    periodPath = "daghighe bad az zohr.mp3";
                else
                    periodPath = "daghighe.mp3";
            }

            // Loaded last because its name depends on both the hour band and whether a minute clip
            // plays.
            AssetFileDescriptor afd3 = getAssets().openFd(path + periodPath);
            period.setDataSource(afd3.getFileDescriptor(), afd3.getStartOffset(), afd3.getLength());
            afd3.close();
            period.prepare();
            period.setVolume(vol, vol);
            period.setLooping(false);
            // Only saat is started directly. Each completion listener starts the next clip, so the
            // order is saat, hour, minute (if any), period, mibashad. Every player is prepared
            // before this point so each start can begin at once, and each is released once done.
            saat.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                public void onCompletion(MediaPlayer mp) {
                    mp.release();
                    hour.start();
                }
            });
            // Without a minute clip, the unused minute player is released here and playback goes
            // straight to period.
            hour.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                public void onCompletion(MediaPlayer mp) {
                    mp.release();
                    if (minutePath != null)
                        minute.start();
                    else {
                        minute.release();
                        period.start();
                    }
                }
            });
            minute.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                public void onCompletion(MediaPlayer mp) {
                    mp.release();
                    period.start();
                }
            });
            period.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                public void onCompletion(MediaPlayer mp) {
                    mp.release();
                    mibashad.start();
                }
            });
            mibashad.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                public void onCompletion(MediaPlayer mp) {
                    mp.release();
                }
            });
            // start returns at once; the rest of the chain runs in the completion callbacks after
            // speak has returned.
            saat.start();


        } catch (Exception e) {
            // Any failure, such as an asset missing for the current hour or minute, lands here:
            // the stack trace is printed and nothing is spoken, with no message to the user.
            e.printStackTrace();
        }

    }
}
