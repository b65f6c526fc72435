/*
 * Lists the audio entries of one singer, chosen by an integer "type" extra, and lets each be
 * downloaded or opened for playback. onCreate turns the extra into a name in setParams and binds
 * the views. PrepareViews then queries tbl_sooat for rows with that name and turns each into a
 * PraySoundItem holding its URL, a final path under App.DIR_DOA and a temporary path under
 * App.DIR_TEMP. ItemAdapter draws each row; downloads go through the shared App.downloadManager
 * into the temporary path, and on completion both paths are passed to Statics.CutFile and the list
 * is redrawn. Tapping a name starts ActivityPlayDoa with the item's final path, id and name.
 */
package ir.belderia.weatherfarsi.Activity;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.fenjuly.library.ArrowDownloadButton;
import com.thin.downloadmanager.DefaultRetryPolicy;
import com.thin.downloadmanager.DownloadManager;
import com.thin.downloadmanager.DownloadRequest;
import com.thin.downloadmanager.DownloadStatusListenerV1;
import com.thin.downloadmanager.RetryPolicy;

import ir.belderia.weatherfarsi.App;
import ir.belderia.weatherfarsi.R;
import ir.belderia.weatherfarsi.Statics;
import ir.belderia.weatherfarsi.constructor.PraySoundItem;
import ir.belderia.weatherfarsi.utils.Utils;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;

public class ActivitySinger extends AppCompatActivity {


    /**
     * Singer name used both as the query filter on tbl_sooat and as the title text; only setParams
     * assigns it.
     */
    String param = "";
    /**
     * Value of the "type" extra that picks the singer; setParams reads it once, and nothing else
     * reads it afterwards.
     */
    int type = 0;
    ListView lstDoaList;
    TextView txtSingerName;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_singer);
        Bundle extras = getIntent().getExtras();
        // setParams must run before PrepareViews, which reads param for the query and the title,
        // and AssignViews must run before PrepareViews, which uses the fields it fills.
        setParams(extras);
        AssignViews();
        PrepareViews();
        SetViewFunctions();

    }

    private void AssignViews() {
        lstDoaList = (ListView) findViewById(R.id.lstDoaList);
        txtSingerName = (TextView) findViewById(R.id.txtSingerName);
    }

    private void PrepareViews() {
        Utils.getInstance().prepareTextView(txtSingerName);

        ArrayList<PraySoundItem> items = new ArrayList<PraySoundItem>();
        Cursor c = null;
        // The first attempt uses whatever connection App.bank already holds; any exception from
        // it, such as a closed or missing handle, falls through to a reopen.
        try {
            c = App.bank.rawQuery("SELECT * FROM tbl_sooat WHERE name=?", new String[]{param});
        } catch (Exception e) {
            try {
                // The database is reopened read-write from App.DIR_SQL and the same query is
                // retried once, with the new handle stored back in App.bank for other users.
                App.bank = SQLiteDatabase.openDatabase(App.DIR_SQL + "bank.db", null, SQLiteDatabase.OPEN_READWRITE);
                c = App.bank.rawQuery("SELECT * FROM tbl_sooat WHERE name=?", new String[]{param});
            } catch (Exception e1) {
                // When the reopen also fails, the database file is deleted and the user is told
                // with a short toast, so that the file has to be fetched again.
                File bank = new File(App.DIR_SQL + "bank.db");
                bank.delete();
                Toast.makeText(this, "پایگاه داده آسیب دیده است و باید مجددا دانلود شود", Toast.LENGTH_SHORT).show();
                // finish() does not stop this method; c is still null here, so the null check
                // below returns before any row is read.
                this.finish();
            }

        }
        // The database could not be opened; nothing to list
        if (c == null) {
            return;
        }
        while (c.moveToNext()) {
            PraySoundItem i = new PraySoundItem();
            // Numbers are 1-based row positions, so the first row is 1, as shown in the list.
            i.setItemNumber(c.getPosition() + 1);
            i.setItemName(c.getString(c.getColumnIndex("adieh")));
            i.setItemUrl(c.getString(c.getColumnIndex("link")));
            // Both paths share the file name taken from the URL, so a link ending in
            // "a/b/song.mp3" gives App.DIR_DOA + "song.mp3" and App.DIR_TEMP + "song.mp3".
            i.setItemFilePath(App.DIR_DOA + getFileNameFromUrl(i.getItemUrl()));
            i.setItemTempPath(App.DIR_TEMP + getFileNameFromUrl(i.getItemUrl()));
            File f = new File(i.getItemFilePath());
            // An item counts as downloaded only if its final file exists; a leftover temporary
            // file alone does not count, and getView treats that case separately.
            i.setItemIsDownloaded(f.exists());
            i.setItemId(c.getInt(c.getColumnIndex("id_matn")));
            items.add(i);
        }
        // The cursor is closed once every row has been copied into items, so the adapter never
        // touches the database.
        c.close();

        ItemAdapter adp = new ItemAdapter(this, items);
        lstDoaList.setAdapter(adp);

        txtSingerName.setText(param);
    }

    private void SetViewFunctions() {
        ImageView imgTitleBack = (ImageView) findViewById(R.id.imgTitleBack);
        imgTitleBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ActivitySinger.this.finish();
            }
        });
    }

    /**
     * Bundle.getInt returns 0 for a missing key, so an absent or unknown type lands in the default
     * branch, which gives the same name as case 12.
     */
    private void setParams(Bundle extras) {
        type = extras.getInt("type");
        switch (type) {
            case 1:
                param = "حاج منصور ارضی";
                break;
            case 2:
                param = "محسن فرهمند آزاد";
                break;
            case 3:
                param = "سید مهدی میرداماد";
                break;
            case 4:
                param = "حاج میثم مطیعی ";
                break;
            case 5:
                param = "حاج مهدی منصوری";
                break;
            case 6:
                param = "حاج مهدی سماواتی";
                break;
            case 7:
                param = "حاج سعید حدادیان";
                break;
            case 8:
                param = "حاج مهدی صدقی";
                break;
            case 9:
                param = "حاج علیرضا بکایی";
                break;
            case 10:
                param = "حاج سید قاسم موسوی قهار";
                break;
            case 11:
                param = "الشیخ باقر المقدسی";
                break;
            case 12:
                param = "حاج ملاباسم کربلایی";
                break;
            default:
                param = "حاج ملاباسم کربلایی";
                break;
        }
    }


    /**
     * Splits the URL on "/" and keeps the last segment that contains ".mp3". For "a/b/song.mp3"
     * the segments are "a", "b" and "song.mp3", so the result is "song.mp3". A URL with no such
     * segment yields the empty string.
     */
    private String getFileNameFromUrl(String url) {
        String fileName = "";
        String[] u = url.split("/");
        for (int i = 0; i < u.length; i++) {
            if (u[i].contains(".mp3")) {
                fileName = u[i];
            }
        }
        return fileName;
    }

    /**
     * Builds each row from a PraySoundItem and wires its download arrow and title. The items
     * themselves carry download state, so changes made by callbacks survive row recycling and show
     * up after notifyDataSetChanged.
     */
    public class ItemAdapter extends ArrayAdapter<PraySoundItem> {

        private static final int DOWNLOAD_THREAD_POOL_SIZE = 4;

        public ItemAdapter(Context context, ArrayList<PraySoundItem> items) {
            super(context, R.layout.doa_list_item, items);
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // Get the data item for this position
            final PraySoundItem item = getItem(position);
            // Check if an existing view is being reused, otherwise inflate the view
            if (convertView == null) {
                convertView = LayoutInflater.from(getContext()).inflate(R.layout.doa_list_item, parent, false);
            }

            final TextView txtId, txtName, txtDownload;
            final ArrowDownloadButton imgDownload;

            txtId = (TextView) convertView.findViewById(R.id.txtItemIdInDb);
            txtName = (TextView) convertView.findViewById(R.id.txtItemName);
            txtDownload = (TextView) convertView.findViewById(R.id.txtItemDownload);
            imgDownload = (ArrowDownloadButton) convertView.findViewById(R.id.imgItemDownload);

            Utils u = Utils.getInstance();
            u.prepareTextView(txtId);
            u.prepareTextView(txtName);
            u.prepareTextView(txtDownload);

            // A finished item shows a full arrow and is disabled, so it cannot be downloaded again
            // from this row.
            if (item.itemIsDownloaded) {
                imgDownload.setProgress(100);
                imgDownload.setEnabled(false);
            } else {
                // Rows are recycled, so the arrow is reset and enabled again, because the view may
                // still show another item's progress or disabled state.
                imgDownload.reset();
                imgDownload.setEnabled(true);


                // A temporary file means a download for this item was started earlier and not yet
                // handed over. The final file is removed and a request is rebuilt so that this
                // row's arrow follows it again.
                File f = new File(item.getItemTempPath());
                if (f.exists()) {
                    try {
                        File old = new File(item.getItemFilePath());
                        old.delete();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    RetryPolicy retryPolicy = new DefaultRetryPolicy();
                    Uri uri = Uri.parse(item.getItemUrl());
                    Uri destinationUri = Uri.parse(item.itemTempPath);
                    DownloadRequest downloadRequest = new DownloadRequest(uri)
                            .setDestinationURI(destinationUri)
                            .setPriority(DownloadRequest.Priority.HIGH)
                            .setRetryPolicy(retryPolicy)
                            .setDownloadContext(item.itemTempPath)
                            .setStatusListener(new DownloadStatusListenerV1() {
                                @Override
                                public void onDownloadComplete(DownloadRequest downloadRequest) {
                                    // On completion the item is marked downloaded before the
                                    // hand-over, so the redraw below takes the downloaded branch
                                    // even if Statics.CutFile throws.
                                    imgDownload.setProgress(100);
                                    item.setItemIsDownloaded(true);
                                    try {
                                        Statics.CutFile(item.getItemTempPath(), item.getItemFilePath());
                                    } catch (IOException e) {
                                        e.printStackTrace();
                                    }
                                    // Redrawing rebinds every visible row, which disables this
                                    // row's arrow through the downloaded branch above.
                                    notifyDataSetChanged();
                                }

                                @Override
                                public void onDownloadFailed(DownloadRequest downloadRequest, int errorCode, String errorMessage) {
                                    // A failure only resets the arrow; the item stays not
                                    // downloaded, so the row can be tapped again.
                                    imgDownload.reset();
                                    Log.d("dddddd", "onDownloadFailed: code = " + errorCode);
                                    Log.d("dddddd", "onDownloadFailed: Message = " + errorMessage);
                                }

                                @Override
                                public void onProgress(DownloadRequest downloadRequest, long totalBytes, long downloadedBytes, int progress) {
                                    // The progress value comes straight from the download manager
                                    // and is passed to the button unchanged.
                                    imgDownload.setProgress(progress);
                                }
                            });
                    // A new request is added only when the manager reports nothing under the id
                    // it gave this item. Otherwise only the arrow animation restarts, so redrawing a
                    // row while its download runs does not queue it a second time.
                    if (App.downloadManager.query(item.itemDownloadId) == DownloadManager.STATUS_NOT_FOUND) {
                        item.itemDownloadId = App.downloadManager.add(downloadRequest);
                        imgDownload.startAnimating();
                    } else {
                        imgDownload.startAnimating();
                    }
                }
            }

            // The row number is formatted with the digit characters that Utils picks for the app
            // context rather than with plain ASCII digits.
            char[] digits = u.preferredDigits(App.context);
            txtId.setText(u.formatNumber(item.getItemNumber(), digits));
            txtName.setText(item.getItemName());

            txtName.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(ActivitySinger.this, ActivityPlayDoa.class);
                    intent.putExtra("path", item.getItemFilePath());
                    intent.putExtra("id", item.getItemId());
                    intent.putExtra("itemName", item.getItemName());
                    startActivity(intent);
                }
            });

            // Tapping the arrow starts a fresh download of the item's URL into its temporary path;
            // its callbacks mirror those above but drive the tapped view.
            imgDownload.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Without a connection nothing is deleted or queued; only a short toast is
                    // shown.
                    if (!App.IsInternetConnected()) {
                        Toast.makeText(ActivitySinger.this, "ارتباط با اینترنت برقرار نیست", Toast.LENGTH_SHORT).show();
                        return;
                    }


                    // Any existing final file is deleted first, so a repeated download never
                    // leaves an old copy behind for the player to open.
                    try {
                        File old = new File(item.getItemFilePath());
                        old.delete();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    RetryPolicy retryPolicy = new DefaultRetryPolicy();
                    Uri uri = Uri.parse(item.getItemUrl());
                    Uri destinationUri = Uri.parse(item.itemTempPath);
                    DownloadRequest downloadRequest = new DownloadRequest(uri)
                            .setDestinationURI(destinationUri)
                            .setPriority(DownloadRequest.Priority.HIGH)
                            .setRetryPolicy(retryPolicy)
                            .setDownloadContext(item.itemTempPath)
                            .setStatusListener(new DownloadStatusListenerV1() {
                                @Override
                                public void onDownloadComplete(DownloadRequest downloadRequest) {
                                    ((ArrowDownloadButton) view).setProgress(100);
                                    // As in the row-level listener, the flag is set before the
                                    // file hand-over, so a hand-over error still leaves the row
                                    // marked downloaded.
                                    item.setItemIsDownloaded(true);
                                    try {
                                        Statics.CutFile(item.getItemTempPath(), item.getItemFilePath());
                                    } catch (IOException e) {
                                        e.printStackTrace();
                                    }
                                    notifyDataSetChanged();
                                }

                                @Override
                                public void onDownloadFailed(DownloadRequest downloadRequest, int errorCode, String errorMessage) {
                                    // view is the button this listener is attached to, so casting
                                    // it reaches the same arrow that was tapped.
                                    ArrowDownloadButton b = (ArrowDownloadButton) view;
                                    b.reset();
                                    Log.d("dddddd", "onDownloadFailed: code = " + errorCode);
                                    Log.d("dddddd", "onDownloadFailed: Message = " + errorMessage);
                                }

                                @Override
                                public void onProgress(DownloadRequest downloadRequest, long totalBytes, long downloadedBytes, int progress) {
                                    ArrowDownloadButton b = (ArrowDownloadButton) view;
                                    b.setProgress(progress);
                                }
                            });
                    // The same check as in the row-level request keeps a second tap during a
                    // running download from queuing the file again.
                    if (App.downloadManager.query(item.itemDownloadId) == DownloadManager.STATUS_NOT_FOUND) {
                        item.itemDownloadId = App.downloadManager.add(downloadRequest);
                        ArrowDownloadButton b = (ArrowDownloadButton) view;
                        b.startAnimating();
                    } else {
                        // Here imgDownload and view are the same button, so either one restarts
                        // the animation.
                        imgDownload.startAnimating();
                    }
                }
            });

            // A view keeps only one click listener, so this assignment takes the place of the one
            // set on txtName above; both open the player with the same three extras.
            txtName.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(ActivitySinger.this, ActivityPlayDoa.class);
                    intent.putExtra("path", item.getItemFilePath());
                    intent.putExtra("id", item.getItemId());
                    intent.putExtra("itemName", item.getItemName());
                    startActivity(intent);
                }
            });
            // Return the completed view to render on screen
            return convertView;
        }
    }
}
