/*
 * Lists twelve singer entries, each shown as a pair of text views, and opens ActivitySinger with
 * an integer "type" extra from 1 to 12 for whichever view is tapped; a title image closes the
 * screen. On creation it checks whether bank.db exists under App.DIR_SQL, and if it does not, a
 * dialog the user cannot dismiss asks whether to download it. Accepting starts a download into
 * App.DIR_TEMP. Meanwhile a background timer polls every five seconds, shows progress from the
 * temp file's size, and once the final file appears closes the progress dialog, which also
 * finishes the screen, and schedules opening the database into App.bank. Download or move
 * failures, a refusal or a missing connection likewise end the screen.
 */
package ir.belderia.weatherfarsi.Activity;

import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.thin.downloadmanager.DownloadRequest;
import com.thin.downloadmanager.DownloadStatusListenerV1;

import ir.belderia.weatherfarsi.App;
import ir.belderia.weatherfarsi.R;
import ir.belderia.weatherfarsi.Statics;

import java.io.File;
import java.io.IOException;
import java.util.Timer;
import java.util.TimerTask;

/**
 * Screen that sends the user to ActivitySinger with a numeric selection, and makes sure the shared
 * bank.db exists before that is relied on.
 */
public class ActivitySingerChooser extends ActivityParent {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The parent's setup runs before this layout is set and before any views are looked up.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_singer_chooser);

        // Both views of an entry, the numbered one and the name one, are fetched so that either
        // can take the tap; entry n pairs txtSingerN with txtSingerNameN.
        final TextView txtSinger1 = (TextView) findViewById(R.id.txtSinger1);
        final TextView txtSingerName1 = (TextView) findViewById(R.id.txtSingerName1);
        final TextView txtSinger2 = (TextView) findViewById(R.id.txtSinger2);
        final TextView txtSingerName2 = (TextView) findViewById(R.id.txtSingerName2);
        final TextView txtSinger3 = (TextView) findViewById(R.id.txtSinger3);
        final TextView txtSingerName3 = (TextView) findViewById(R.id.txtSingerName3);
        final TextView txtSinger4 = (TextView) findViewById(R.id.txtSinger4);
        final TextView txtSingerName4 = (TextView) findViewById(R.id.txtSingerName4);
        final TextView txtSinger5 = (TextView) findViewById(R.id.txtSinger5);
        final TextView txtSingerName5 = (TextView) findViewById(R.id.txtSingerName5);
        final TextView txtSinger6 = (TextView) findViewById(R.id.txtSinger6);
        final TextView txtSingerName6 = (TextView) findViewById(R.id.txtSingerName6);
        final TextView txtSinger7 = (TextView) findViewById(R.id.txtSinger7);
        final TextView txtSingerName7 = (TextView) findViewById(R.id.txtSingerName7);
        final TextView txtSinger8 = (TextView) findViewById(R.id.txtSinger8);
        final TextView txtSingerName8 = (TextView) findViewById(R.id.txtSingerName8);
        final TextView txtSinger9 = (TextView) findViewById(R.id.txtSinger9);
        final TextView txtSingerName9 = (TextView) findViewById(R.id.txtSingerName9);
        final TextView txtSinger10 = (TextView) findViewById(R.id.txtSinger10);
        final TextView txtSingerName10 = (TextView) findViewById(R.id.txtSingerName10);
        final TextView txtSinger11 = (TextView) findViewById(R.id.txtSinger11);
        final TextView txtSingerName11 = (TextView) findViewById(R.id.txtSingerName11);
        final TextView txtSinger12 = (TextView) findViewById(R.id.txtSinger12);
        final TextView txtSingerName12 = (TextView) findViewById(R.id.txtSingerName12);

        final ImageView imgTitleBack = (ImageView) findViewById(R.id.imgTitleBack);

        // Closing the screen returns to whatever started it; no result is set.
        imgTitleBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // One Intent object is shared by all 24 listeners. Each listener writes "type" just before
        // calling startActivity, so the value sent always belongs to the view that was tapped,
        // even though earlier taps left a different value in the same extra.
        final Intent intent = new Intent(this, ActivitySinger.class);

        //region SINGERS
        txtSinger1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Entry 1 sends type 1; every later pair follows the same pattern up to type 12,
                // and the receiving activity must accept that whole range.
                intent.putExtra("type", 1);
                startActivity(intent);
            }
        });

        // The name view repeats its partner's action, so tapping either half of an entry gives the
        // same result.
        txtSingerName1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                intent.putExtra("type", 1);
                startActivity(intent);
            }
        });

        txtSinger2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                intent.putExtra("type", 2);
                startActivity(intent);
            }
        });

        txtSingerName2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                intent.putExtra("type", 2);
                startActivity(intent);
            }
        });

        // Entry 3 pair: both views send type 3.
        txtSinger3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                intent.putExtra("type", 3);
                startActivity(intent);
            }
        });
        txtSingerName3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                intent.putExtra("type", 3);
                startActivity(intent);
            }
        });

        txtSinger4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                intent.putExtra("type", 4);
                startActivity(intent);
            }
        });
        txtSingerName4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                intent.putExtra("type", 4);
                startActivity(intent);
            }
        });

        // Entry 5 pair: both views send type 5.
        txtSinger5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                intent.putExtra("type", 5);
                startActivity(intent);
            }
        });
        txtSingerName5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                intent.putExtra("type", 5);
                startActivity(intent);
            }
        });

        txtSinger6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                intent.putExtra("type", 6);
                startActivity(intent);
            }
        });
        txtSingerName6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                intent.putExtra("type", 6);
                startActivity(intent);
            }
        });

        // Entry 7 pair: both views send type 7.
        txtSinger7.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                intent.putExtra("type", 7);
                startActivity(intent);
            }
        });
        txtSingerName7.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                intent.putExtra("type", 7);
                startActivity(intent);
            }
        });

        txtSinger8.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                intent.putExtra("type", 8);
                startActivity(intent);
            }
        });
        txtSingerName8.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                intent.putExtra("type", 8);
                startActivity(intent);
            }
        });

        // Entry 9 pair: both views send type 9.
        txtSinger9.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                intent.putExtra("type", 9);
                startActivity(intent);
            }
        });
        txtSingerName9.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                intent.putExtra("type", 9);
                startActivity(intent);
            }
        });

        txtSinger10.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                intent.putExtra("type", 10);
                startActivity(intent);
            }
        });

        txtSingerName10.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                intent.putExtra("type", 10);
                startActivity(intent);
            }
        });

        // Entry 11 pair: both views send type 11.
        txtSinger11.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                intent.putExtra("type", 11);
                startActivity(intent);
            }
        });

        txtSingerName11.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                intent.putExtra("type", 11);
                startActivity(intent);
            }
        });
        // Entry 12 is the last one; adding an entry means a new view pair in the layout and two
        // listeners with the next type number.
        txtSinger12.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                intent.putExtra("type", 12);
                startActivity(intent);
            }
        });

        txtSingerName12.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                intent.putExtra("type", 12);
                startActivity(intent);
            }
        });

        //endregion

        final File file = new File(App.DIR_SQL + "bank.db");
        // Only the file's existence is checked here, not its contents; a present but damaged file
        // skips the dialog, and opening it is left to other code.
        if (!file.exists()) {
            AlertDialog.Builder builder = new AlertDialog.Builder(this);

            // The builder is made non-cancelable below, so back presses and outside touches do
            // nothing and the user must pick one of the two buttons.
            AlertDialog alertDialog = builder.setMessage("برای استفاده از ادعیه باید پایگاه داده آن را با حجم ۸ مگابایت دانلود کنید.")
                    .setPositiveButton("بله دانلود کن", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {
                            // Without a connection the screen shows a toast and finishes before
                            // any progress dialog, timer or download request is created.
                            if (!App.IsInternetConnected()) {
                                Toast.makeText(ActivitySingerChooser.this, "ارتباط با اینترنت برقرار نمی باشد", Toast.LENGTH_SHORT).show();
                                finish();
                                return;
                            }
                            // The dismiss listener is attached before show() so that every later
                            // cancel() from the timer or the download callbacks also finishes the
                            // activity.
                            final ProgressDialog progressDialog = new ProgressDialog(ActivitySingerChooser.this);
                            progressDialog.setMessage("در حال دانلود پایگاه داده...");
                            // Any dismissal of the progress dialog closes this screen. Because it
                            // cannot be cancelled by the user, that only happens once the file is
                            // found or the download or its move fails.
                            progressDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                                @Override
                                public void onDismiss(DialogInterface dialog) {
                                    finish();
                                }
                            });
                            progressDialog.setCanceledOnTouchOutside(false);
                            progressDialog.setCancelable(false);
                            progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
                            // A maximum of 100 matches the percentage the timer computes, so
                            // setProgress values map directly onto the bar.
                            progressDialog.setMax(100);
                            progressDialog.show();


                            // The timer runs its task on its own background thread, first at once
                            // (delay 0) and then every 5000 ms, independent of the download
                            // manager's callbacks.
                            Timer timer = new Timer();
                            timer.schedule(new TimerTask() {
                                @Override
                                public void run() {
                                    // The final file in DIR_SQL only appears after the completed
                                    // download has been moved there, so its absence means the
                                    // download is still running or has failed.
                                    if (!file.exists()) {
                                        // This byte count is the 100% reference for the bar. For
                                        // example, a temp file of 2,471,396 bytes gives 2471396 *
                                        // 100 / 4942792 = 50.
                                        final long total = 4942792;
                                        File tempfile = new File(App.DIR_TEMP + "bank.db");
                                        // Before the download manager creates the temp file
                                        // nothing is updated, so the bar stays at 0 on the first
                                        // ticks.
                                        if (tempfile.exists()) {
                                            final long bytesDownloaded = tempfile.length();
                                            // The product is computed in long because
                                            // bytesDownloaded is long, and only the percentage is
                                            // narrowed to int. This call is made from the timer
                                            // thread.
                                            progressDialog.setProgress((int) (bytesDownloaded * 100 / total));
                                        }
                                    } else {
                                        // download finished, stop polling
                                        cancel();
                                        // Dialog and Handler work is moved onto the main thread. A
                                        // Handler built with no arguments binds to the current
                                        // thread's looper, so building it inside this Runnable
                                        // ties the delayed task to the main looper.
                                        runOnUiThread(new Runnable() {
                                            @Override
                                            public void run() {
                                                // Cancelling fires the dismiss listener set above,
                                                // so the activity finishes right after the file is
                                                // detected, before the database open below runs.
                                                progressDialog.cancel();
                                                // If App.bank was already opened elsewhere it is
                                                // reused and no new open is scheduled.
                                                if (App.bank == null) {
                                                    // The open is attempted 20000 ms later on the main
                                                    // thread, after the screen has already begun
                                                    // finishing.
                                                    new Handler().postDelayed(new Runnable() {
                                                        @Override
                                                        public void run() {
                                                            try {
                                                                // A null CursorFactory selects the default cursors.
                                                                // openOrCreateDatabase creates an empty database if
                                                                // the path is missing, so a bad file is detected
                                                                // here only when opening throws.
                                                                App.bank = SQLiteDatabase.openOrCreateDatabase(App.DIR_SQL + "bank.db", null);
                                                            } catch (Exception e) {
                                                                // Deleting the file makes the existence check fail
                                                                // on the next visit, so the user is offered the
                                                                // download again instead of keeping a damaged copy.
                                                                file.delete();
                                                                Toast.makeText(ActivitySingerChooser.this, "پایگاه داده آسیب دیده است و باید مجددا دانلود شود", Toast.LENGTH_SHORT).show();
                                                                finish();
                                                            }
                                                        }
                                                    }, 20000);
                                                }
                                            }
                                        });
                                    }
                                }
                            }, 0, 5000);
                            // bank.db comes into DIR_TEMP, where the timer reads its progress,
                            // and is moved to DIR_SQL once complete.
                            final String temp = App.DIR_TEMP + "bank.db";
                            // The request is queued on the app-wide download manager; the listener
                            // below and the timer above run concurrently and share timer,
                            // progressDialog, file and temp.
                            App.downloadManager.add(new DownloadRequest(Uri.parse("http://s1.downloads.example/bank.db"))
                                    .setDestinationURI(Uri.parse(temp)).setStatusListener(new DownloadStatusListenerV1() {
                                        @Override
                                        public void onDownloadComplete(DownloadRequest downloadRequest) {
                                            try {
                                                // On success nothing else happens here; the timer's
                                                // next tick, up to five seconds later, sees the
                                                // final file and completes the flow.
                                                Statics.CutFile(temp, file.getPath());
                                            } catch (IOException e) {
                                                e.printStackTrace();
                                                // If the move fails the final file never appears, so
                                                // polling is stopped and the dialog is cancelled,
                                                // which finishes the screen with no message.
                                                timer.cancel();
                                                progressDialog.cancel();
                                            }
                                        }

                                        @Override
                                        public void onDownloadFailed(DownloadRequest downloadRequest, int errorCode, String errorMessage) {
                                            // A failed download gets the same teardown as a failed
                                            // move; errorCode and errorMessage are ignored, and
                                            // any partial temp file is left where it is.
                                            timer.cancel();
                                            progressDialog.cancel();
                                        }

                                        @Override
                                        public void onProgress(DownloadRequest downloadRequest, long totalBytes, long downloadedBytes, int progress) {
                                            // The timer shows the progress from the temp file's size.
                                        }
                                    }));
                        }
                    })
                    .setNegativeButton("خیر دانلود نمی کنم", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {
                            // Refusing leaves bank.db missing, so the same prompt appears the next
                            // time this screen opens.
                            finish();
                        }
                    })
                    .setCancelable(false)
                    .create();
            alertDialog.show();
        }

        // This runs whether or not the file exists, so the entry views are prepared even while the
        // download dialog covers them.
        prepareViews();
    }

}
