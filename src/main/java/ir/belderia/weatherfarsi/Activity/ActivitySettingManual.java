/*
 * Settings screen for the prayer-call alerts, plus a static helper that fetches a chosen caller's
 * audio file. Switches and list pickers write each change straight into App.preferences, and each
 * switch also enables or disables the row that picks its sound or lead time. Picking a caller goes
 * through downloadAzanSounds. If the file is already local, it returns true and the caller opens
 * ActivityPlayer itself. Otherwise it downloads to App.DIR_TEMP, moves the file to App.DIR_DOA,
 * marks the row in tbazan, stores the preference and opens the player from the completion
 * callback. onCreate registers the listeners before setUI restores the stored state. onDestroy
 * reschedules the alarms through Statics, so edits take effect once the screen closes.
 */
package ir.belderia.weatherfarsi.Activity;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.databinding.DataBindingUtil;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.view.KeyEvent;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.Toast;

import com.thin.downloadmanager.DefaultRetryPolicy;
import com.thin.downloadmanager.DownloadRequest;
import com.thin.downloadmanager.DownloadStatusListenerV1;
import com.thin.downloadmanager.RetryPolicy;

import ir.belderia.weatherfarsi.App;
import ir.belderia.weatherfarsi.R;
import ir.belderia.weatherfarsi.Statics;
import ir.belderia.weatherfarsi.databinding.ActivitySettingManualBinding;

import java.io.File;
import java.io.IOException;

public class ActivitySettingManual extends ActivityParent {
    /**
     * Set on entry to downloadAzanSounds and cleared by the download completion and failure
     * callbacks.
     */
    public static boolean onDownload = false;

    /**
     * Returns true only when the file for id is already in App.DIR_DOA; in that case the
     * preference under key is updated at once. It returns false when offline or when a download
     * was queued, because the download result arrives later on the callbacks, which store the
     * preference and open the player themselves. id is the 1-based caller number as text, e.g.
     * "3".
     */
    public static boolean downloadAzanSounds(final String id, final Context context, final String key) {
        onDownload = true;
        // For id "3" this checks App.DIR_DOA + "3.mp3".
        File f = new File(App.DIR_DOA + id + ".mp3");
        if (f.exists()) {
            SharedPreferences.Editor editor = App.preferences.edit();
            // Only the file name, e.g. "3.mp3", is stored, not the full path; the pickers below
            // parse the number back out of it.
            editor.putString(key, id + ".mp3");
            editor.apply();
            editor.apply();
            editor.commit();
            editor.commit();
            // True tells the caller that nothing is pending, so it may open the player right away.
            return true;
        } else if (!App.IsInternetConnected()) {
            // Offline: no request is made and the preference keeps its old value, so the previous
            // caller stays selected.
            Toast.makeText(App.context, "ارتباط با اینترنت برقرار نیست", Toast.LENGTH_SHORT).show();
            Toast.makeText(App.context, "تغییر موذن به دلیل دانلود نشدن فایل صوتی انجام نشد", Toast.LENGTH_SHORT).show();
            return false;
        } else {
            // The dialog is built on the caller's context, since a dialog has to attach to an
            // activity window; the toasts use App.context.
            final ProgressDialog progressDialog = new ProgressDialog(context);
            progressDialog.setMessage("در حال دانلود فایل اذان. لطفا صبور باشید...");
            progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
            progressDialog.setCancelable(true);
            progressDialog.setProgress(0);
            progressDialog.setMax(100);
            // This later call wins over setCancelable(true) above, so neither the system back
            // handling nor an outside touch closes the dialog; back is handled by the key listener
            // below.
            progressDialog.setCancelable(false);
            progressDialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
                @Override
                public boolean onKey(DialogInterface dialogInterface, int keyCode, KeyEvent keyEvent) {
                    // Back key cancels the download; all keys are consumed
                    if (keyEvent.getKeyCode() == KeyEvent.KEYCODE_BACK) {
                        progressDialog.dismiss();
                        // cancelAll stops every request queued in the shared App.downloadManager,
                        // not only this one.
                        App.downloadManager.cancelAll();
                    }
                    return true;
                }
            });
            progressDialog.show();

            String[] query = {id};
            // Precondition: tbazan must hold a row with this id, because moveToPosition(0) and
            // getString run without checking for an empty cursor. The row's link column supplies
            // the source URL.
            Cursor cursor = App.azanBank.rawQuery("SELECT * FROM tbazan WHERE id = ?", query);
            cursor.moveToPosition(0);
            RetryPolicy retryPolicy = new DefaultRetryPolicy();
            Uri downloadUri = Uri.parse(cursor.getString(cursor.getColumnIndex("link")));
            // The download lands in App.DIR_TEMP first, so a partly written file never sits in
            // App.DIR_DOA, where the exists() check above would treat it as complete.
            Uri destinationUri = Uri.parse(App.DIR_TEMP + cursor.getInt(cursor.getColumnIndex("id")) + ".mp3");
            DownloadRequest downloadRequest = new DownloadRequest(downloadUri).setDestinationURI(destinationUri).
                    setPriority(DownloadRequest.Priority.HIGH).setRetryPolicy(retryPolicy).
                    setDownloadContext(App.DIR_TEMP + cursor.getInt(cursor.getColumnIndex("id")) + ".mp3")
                    .setStatusListener(new DownloadStatusListenerV1() {
                        @Override
                        public void onDownloadComplete(DownloadRequest downloadRequest) {
                            try {
                                // The file is moved into the final folder first; the database flag
                                // and the preference are written only after the move succeeds.
                                Statics.CutFile(App.DIR_TEMP + id + ".mp3", App.DIR_DOA + id + ".mp3");
                                App.azanBank.execSQL("UPDATE tbazan SET exist = 1 WHERE id = ?", new Object[]{id});
                                progressDialog.dismiss();
                                SharedPreferences.Editor editor = App.preferences.edit();
                                editor.putString(key, id + ".mp3");
                                editor.apply();
                                editor.apply();
                                editor.commit();
                                editor.commit();

                                Intent intent = new Intent(App.context, ActivityPlayer.class);
                                intent.putExtra("key", key);
                                intent.putExtra("value", id + ".mp3");
                                String[] title = App.context.getResources().getStringArray(R.array.moazzen_title);
                                // Required because the activity is started from the application
                                // context rather than from an activity.
                                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                // Caller ids are 1-based and the title array is 0-based, so id "3"
                                // shows title[2], the same entry the picker listed at index 2.
                                intent.putExtra("itemName", title[Integer.parseInt(id) - 1]);
                                App.context.startActivity(intent);
                            } catch (IOException e) {
                                e.printStackTrace();
                                progressDialog.dismiss();
                                Toast.makeText(App.context, "خطا در دانلود فایل اذان, مجدد تلاش کنید.", Toast.LENGTH_SHORT).show();
                            }
                            onDownload = false;
                        }

                        @Override
                        public void onDownloadFailed(DownloadRequest downloadRequest, int errorCode, String errorMessage) {
                            try {
                                // Removes the partial temp file, so a retry writes a fresh one.
                                new File(App.DIR_TEMP + id + ".mp3").delete();
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            progressDialog.dismiss();
                            Toast.makeText(App.context, "خطا در دانلود فایل اذان, مجدد تلاش کنید.", Toast.LENGTH_SHORT).show();
                            onDownload = false;
                        }

                        @Override
                        public void onProgress(DownloadRequest downloadRequest, long totalBytes, long downloadedBytes, int progress) {
                            // Shows the dialog again if it is no longer visible while progress
                            // keeps arriving.
                            if (!progressDialog.isShowing()) {
                                progressDialog.show();
                            }
                            // progress is a percentage, matching setMax(100) above.
                            progressDialog.setProgress(progress);
                        }
                    });

            // Queued asynchronously, so control reaches return false below before any callback
            // runs.
            App.downloadManager.add(downloadRequest);

            try {
                // The cursor can be closed here because every value the request needs was read
                // from it above; the callbacks use only id and key.
                cursor.close();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return false;
    }

    /**
     * Generated binding for activity_setting_manual; every view is accessed through it.
     */
    ActivitySettingManualBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The order matters: listeners are registered in setViewFunctions before setUI sets the
        // switch states.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_setting_manual);
        assignViews();
        prepareViews();
        setViewFunctions();
        setUI();
    }

    @Override
    protected void setViewFunctions() {
        super.setViewFunctions();
        binding.imgTitleBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        // One editor is shared by every listener in this method; each handler puts its key and
        // then persists.
        final SharedPreferences.Editor editor = App.preferences.edit();

        binding.swAzanSobh.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                // Greys out the caller picker row while its switch is off; the same pattern
                // follows for each switch that has a dependent row.
                binding.llMoazzenSobh.setEnabled(b);
                editor.putBoolean("azan_sobh_switch", b);
                editor.apply();
                editor.apply();
                editor.commit();
                editor.commit();
            }
        });

        binding.swAzanZohr.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                binding.llMoazzenZohr.setEnabled(b);
                editor.putBoolean("azan_zohr_switch", b);
                editor.apply();
                editor.apply();
                editor.commit();
                editor.commit();
            }
        });

        binding.swAzanMaghreb.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                binding.llMoazzenMaghreb.setEnabled(b);
                editor.putBoolean("azan_maghrib_switch", b);
                editor.apply();
                editor.apply();
                editor.commit();
                editor.commit();
            }
        });

        binding.swPreAzanSobh.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                binding.llPreSobhTime.setEnabled(b);
                editor.putBoolean("hoshdar_sobh_switch", b);
                editor.apply();
                editor.apply();
                editor.commit();
                editor.commit();
            }
        });

        binding.swPreAzanZohr.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                binding.llPreZohrTime.setEnabled(b);
                editor.putBoolean("hoshdar_zohr_switch", b);
                editor.apply();
                editor.apply();
                editor.commit();
                editor.commit();
            }
        });

        binding.swPreAzanMaghreb.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                binding.llPreMaghrebTime.setEnabled(b);
                editor.putBoolean("hoshdar_maghrib_switch", b);
                editor.apply();
                editor.apply();
                editor.commit();
                editor.commit();
            }
        });

        binding.swToloo.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                binding.llTolooTime.setEnabled(b);
                editor.putBoolean("hoshdar_toloo_switch", b);
                editor.apply();
                editor.apply();
                editor.commit();
                editor.commit();
            }
        });

        binding.swNimeShab.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                binding.llNimeShabTime.setEnabled(b);
                editor.putBoolean("hoshdar_shab_switch", b);
                editor.apply();
                editor.apply();
                editor.commit();
                editor.commit();
            }
        });

        // The two notification switches have no dependent row, so they only store their value.
        binding.swDateNotification.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                editor.putBoolean("notification_switch", b);
                editor.apply();
                editor.apply();
                editor.commit();
                editor.commit();
            }
        });

        binding.swTextNotification.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                editor.putBoolean("notification_text_switch", b);
                editor.apply();
                editor.apply();
                editor.commit();
                editor.commit();
            }
        });

        binding.llMoazzenSobh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The stored value has the form "N.mp3"; dropping the last four characters gives
                // N. With the default "0.mp3", N is 0 and the checked index is -1, so no item is
                // preselected. For "3.mp3" the third title is preselected.
                String moazzenSobh = App.preferences.getString("moazzen_sobh", "0.mp3");
                int moazzenSobhPosition = Integer.parseInt(moazzenSobh.substring(0, moazzenSobh.length() - 4));
                AlertDialog.Builder builder = new AlertDialog.Builder(ActivitySettingManual.this);
                builder.setSingleChoiceItems(R.array.moazzen_title, moazzenSobhPosition - 1, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        // i is the 0-based list index, so the caller id is i + 1. A true result
                        // means the preference is already stored and the player opens here;
                        // otherwise the download path opens the player itself after it completes.
                        boolean isExist = downloadAzanSounds((i + 1) + "", ActivitySettingManual.this, "moazzen_sobh");
                        if (isExist) {
                            Intent intent = new Intent(ActivitySettingManual.this, ActivityPlayer.class);
                            intent.putExtra("key", "moazzen_sobh");
                            intent.putExtra("value", (i + 1) + ".mp3");
                            intent.putExtra("itemName", getResources().getStringArray(R.array.moazzen_title)[i]);
                            startActivity(intent);
                        }
                        // The picker closes right away, even while a download dialog is still
                        // running.
                        dialogInterface.dismiss();
                    }
                }).create().show();
            }
        });

        binding.llMoazzenZohr.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Same scheme as the morning picker, under the key moazzen_zohr.
                String moazzenZohr = App.preferences.getString("moazzen_zohr", "0.mp3");
                int moazzenZohrPosition = Integer.parseInt(moazzenZohr.substring(0, moazzenZohr.length() - 4));
                AlertDialog.Builder builder = new AlertDialog.Builder(ActivitySettingManual.this);
                builder.setSingleChoiceItems(R.array.moazzen_title, moazzenZohrPosition - 1, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        boolean isExist = downloadAzanSounds((i + 1) + "", ActivitySettingManual.this, "moazzen_zohr");
                        if (isExist) {
                            Intent intent = new Intent(ActivitySettingManual.this, ActivityPlayer.class);
                            intent.putExtra("key", "moazzen_zohr");
                            intent.putExtra("value", (i + 1) + ".mp3");
                            intent.putExtra("itemName", getResources().getStringArray(R.array.moazzen_title)[i]);
                            startActivity(intent);
                        }
                        dialogInterface.dismiss();
                    }
                }).create().show();
            }
        });

        binding.llMoazzenMaghreb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Same scheme as the morning picker, under the key moazzen_maghrib.
                String moazzenMaghreb = App.preferences.getString("moazzen_maghrib", "0.mp3");
                int moazzenMaghrebPosition = Integer.parseInt(moazzenMaghreb.substring(0, moazzenMaghreb.length() - 4));
                AlertDialog.Builder builder = new AlertDialog.Builder(ActivitySettingManual.this);
                builder.setSingleChoiceItems(R.array.moazzen_title, moazzenMaghrebPosition - 1, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        boolean isExist = downloadAzanSounds((i + 1) + "", ActivitySettingManual.this, "moazzen_maghrib");
                        if (isExist) {
                            Intent intent = new Intent(ActivitySettingManual.this, ActivityPlayer.class);
                            intent.putExtra("key", "moazzen_maghrib");
                            intent.putExtra("value", (i + 1) + ".mp3");
                            intent.putExtra("itemName", getResources().getStringArray(R.array.moazzen_title)[i]);
                            startActivity(intent);
                        }
                        dialogInterface.dismiss();
                    }
                }).create().show();
            }
        });

        binding.llPreSobhTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The stored value is the 1-based position in pref_minute_list_values, not the
                // text of the entry. The default "5" preselects the fifth item, the 5 minutes that
                // Statics uses when nothing is stored.
                String hoshdarSobhMinute = App.preferences.getString("hoshdar_sobh_minute", "5");
                int hoshdarSobhMinuteList = Integer.parseInt(hoshdarSobhMinute);
                AlertDialog.Builder builder = new AlertDialog.Builder(ActivitySettingManual.this);
                builder.setSingleChoiceItems(R.array.pref_minute_list_values, hoshdarSobhMinuteList - 1, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        // Stores i + 1, so reopening the picker subtracts 1 and preselects the
                        // same item; e.g. picking the third entry stores "3".
                        editor.putString("hoshdar_sobh_minute", (i + 1) + "");
                        editor.apply();
                        editor.apply();
                        editor.commit();
                        editor.commit();
                        dialogInterface.dismiss();
                    }
                }).create().show();
            }
        });

        binding.llTolooTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Same 1-based position scheme as the morning lead time, under
                // hoshdar_toloo_minute.
                String hoshdarTolooMinute = App.preferences.getString("hoshdar_toloo_minute", "5");
                int hoshdarTolooMinuteList = Integer.parseInt(hoshdarTolooMinute);
                AlertDialog.Builder builder = new AlertDialog.Builder(ActivitySettingManual.this);
                builder.setSingleChoiceItems(R.array.pref_minute_list_values, hoshdarTolooMinuteList - 1, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        editor.putString("hoshdar_toloo_minute", (i + 1) + "");
                        editor.apply();
                        editor.apply();
                        editor.commit();
                        editor.commit();
                        dialogInterface.dismiss();
                    }
                }).create().show();
            }
        });

        binding.llNimeShabTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Same 1-based position scheme, under hoshdar_shab_minute.
                String hoshdarShabMinute = App.preferences.getString("hoshdar_shab_minute", "5");
                int hoshdarShabMinuteList = Integer.parseInt(hoshdarShabMinute);
                AlertDialog.Builder builder = new AlertDialog.Builder(ActivitySettingManual.this);
                builder.setSingleChoiceItems(R.array.pref_minute_list_values, hoshdarShabMinuteList - 1, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        editor.putString("hoshdar_shab_minute", (i + 1) + "");
                        editor.apply();
                        editor.apply();
                        editor.commit();
                        editor.commit();
                        dialogInterface.dismiss();
                    }
                }).create().show();
            }
        });

        binding.llPreZohrTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Same 1-based position scheme, under hoshdar_zohr_minute.
                String hoshdarZohrMinute = App.preferences.getString("hoshdar_zohr_minute", "5");
                int hoshdarZohrMinuteList = Integer.parseInt(hoshdarZohrMinute);
                AlertDialog.Builder builder = new AlertDialog.Builder(ActivitySettingManual.this);
                builder.setSingleChoiceItems(R.array.pref_minute_list_values, hoshdarZohrMinuteList - 1, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        editor.putString("hoshdar_zohr_minute", (i + 1) + "");
                        editor.apply();
                        editor.apply();
                        editor.commit();
                        editor.commit();
                        dialogInterface.dismiss();
                    }
                }).create().show();
            }
        });

        binding.llPreMaghrebTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Same 1-based position scheme, under hoshdar_maghrib_minute.
                String hoshdarMaghrebMinute = App.preferences.getString("hoshdar_maghrib_minute", "5");
                int hoshdarMaghrebMinuteList = Integer.parseInt(hoshdarMaghrebMinute);
                AlertDialog.Builder builder = new AlertDialog.Builder(ActivitySettingManual.this);
                builder.setSingleChoiceItems(R.array.pref_minute_list_values, hoshdarMaghrebMinuteList - 1, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        editor.putString("hoshdar_maghrib_minute", (i + 1) + "");
                        editor.apply();
                        editor.apply();
                        editor.commit();
                        editor.commit();
                        dialogInterface.dismiss();
                    }
                }).create().show();
            }
        });
    }

    @Override
    protected void setUI() {
        super.setUI();
        // Defaults when nothing is stored: the date notification and the noon and evening calls
        // are on, and every other switch is off. When setChecked changes a switch's state, it
        // fires the listener registered above, which writes the same value back.
        binding.swDateNotification.setChecked(App.preferences.getBoolean("notification_switch", true));
        binding.swTextNotification.setChecked(App.preferences.getBoolean("notification_text_switch", false));
        binding.swAzanSobh.setChecked(App.preferences.getBoolean("azan_sobh_switch", false));
        binding.swToloo.setChecked(App.preferences.getBoolean("hoshdar_toloo_switch", false));
        binding.swAzanZohr.setChecked(App.preferences.getBoolean("azan_zohr_switch", true));
        binding.swAzanMaghreb.setChecked(App.preferences.getBoolean("azan_maghrib_switch", true));
        binding.swNimeShab.setChecked(App.preferences.getBoolean("hoshdar_shab_switch", false));
        binding.swPreAzanSobh.setChecked(App.preferences.getBoolean("hoshdar_sobh_switch", false));
        binding.swPreAzanZohr.setChecked(App.preferences.getBoolean("hoshdar_zohr_switch", false));
        binding.swPreAzanMaghreb.setChecked(App.preferences.getBoolean("hoshdar_maghrib_switch", false));

        // Set explicitly because setChecked notifies only on a change of state; for a switch that
        // kept its state, the listener never runs and its row would keep whatever enabled state
        // the layout gave it.
        binding.llPreSobhTime.setEnabled(binding.swPreAzanSobh.isChecked());
        binding.llMoazzenSobh.setEnabled(binding.swAzanSobh.isChecked());
        binding.llPreZohrTime.setEnabled(binding.swPreAzanZohr.isChecked());
        binding.llMoazzenZohr.setEnabled(binding.swAzanZohr.isChecked());
        binding.llPreMaghrebTime.setEnabled(binding.swPreAzanMaghreb.isChecked());
        binding.llMoazzenMaghreb.setEnabled(binding.swAzanMaghreb.isChecked());
        binding.llTolooTime.setEnabled(binding.swToloo.isChecked());
        binding.llNimeShabTime.setEnabled(binding.swNimeShab.isChecked());
    }

    @Override
    protected void onDestroy() {
        // Alarms are recomputed from the preferences as saved when the screen closes; the advance
        // warnings are scheduled before the prayer calls.
        Statics.checkPreAzanAndSetAlarm();
        Statics.checkAzanAndSetAlarm();
        super.onDestroy();
    }
}
