/*
 * Lists up to 114 Quran chapters read from App.quranBank and lets the user download, unpack and
 * play each one. prepareViews builds one QuranZipItem per chapter with its link, temp path, zip
 * path and folder path, then hands the list to ItemAdapter for lstSureh. A download goes through
 * the shared App.downloadManager into the temp path. On completion the file is moved to the zip
 * path and unzipped into App.DIR_QURAN, the item is flagged and the list redrawn. The play icon or
 * the name opens ActivityPlayQuran with the folder path, chapter number and name as extras.
 */
package ir.belderia.weatherfarsi.Activity;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.databinding.DataBindingUtil;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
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
import ir.belderia.weatherfarsi.constructor.QuranZipItem;
import ir.belderia.weatherfarsi.databinding.ActivityQuranPenBinding;
import ir.belderia.weatherfarsi.utils.Utils;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;

public class ActivityQuranPen extends ActivityParent {
    /**
     * Data binding for activity_quran_pen; prepareViews and setViewFunctions both read it, so it
     * must be assigned before either runs.
     */
    ActivityQuranPenBinding root;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding comes first because the two calls that follow dereference root.
        root = DataBindingUtil.setContentView(this, R.layout.activity_quran_pen);
        prepareViews();
        setViewFunctions();
    }

    @Override
    protected void setViewFunctions() {
        super.setViewFunctions();
        // The back arrow in the title bar simply closes this screen.
        root.imgTitleBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    protected void prepareViews() {
        super.prepareViews();

        ArrayList<QuranZipItem> quranZipItems = new ArrayList<>();
        // i runs from 1 to 114 inclusive; because each query has limit 1, a chapter adds at most
        // one item, and a chapter with no row in Qoran is skipped.
        for (int i = 1; i < 115; i++) {
            // The chapter number is passed as a string bind argument, e.g. i=3 becomes "3".
            Cursor cur = App.quranBank.rawQuery("select Sureh from Qoran where chapter=? limit 1", new String[]{i + ""});
            QuranZipItem quranZipItem;
            while (cur.moveToNext()) {
                quranZipItem = new QuranZipItem();
                quranZipItem.setItemName(cur.getString(cur.getColumnIndex("Sureh")));
                // Every path below is derived from i alone, e.g. i=2 gives 2.zip under
                // DIR_QURAN_ZIP and DIR_TEMP and the folder DIR_QURAN + "2/".
                quranZipItem.setItemUrl("http://s1.downloads.example/audio/" + i + ".zip");
                quranZipItem.setItemFilePath(App.DIR_QURAN_ZIP + i + ".zip");
                quranZipItem.setItemTempPath(App.DIR_TEMP + i + ".zip");
                quranZipItem.setItemFolderPath(App.DIR_QURAN + i + "/");
                // Downloaded state comes only from whether the final zip exists when the list is
                // built; the extracted folder is not checked.
                quranZipItem.setItemDownloaded(new File(quranZipItem.getItemFilePath()).exists());
                quranZipItem.setItemChapter(i);
                quranZipItems.add(quranZipItem);
            }
            // Each cursor is closed inside the loop, so at most one is open at a time.
            cur.close();
        }
        ItemAdapter adapter = new ItemAdapter(this, quranZipItems);
        root.lstSureh.setAdapter(adapter);
    }

    /**
     * Binds QuranZipItem rows to quran_list_item and drives downloads. Download and progress state
     * lives on the item objects, so a recycled row view is redrawn from its item rather than from
     * what it showed before.
     */
    public class ItemAdapter extends ArrayAdapter<QuranZipItem> {

        public ItemAdapter(Context context, ArrayList<QuranZipItem> items) {
            super(context, R.layout.quran_list_item, items);
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            // Get the data item for this position
            final QuranZipItem item = getItem(position);
            // Final so the click and download listeners created below can capture it.
            final ViewHolder holder;
            // Check if an existing view is being reused, otherwise inflate the view
            if (convertView == null) {
                // A new row view is inflated and its children are looked up only once; the holder
                // stored as the tag spares later findViewById calls.
                convertView = LayoutInflater.from(getContext()).inflate(R.layout.quran_list_item, parent, false);

                holder = new ViewHolder();
                holder.txtItemName = (TextView) convertView.findViewById(R.id.txtItemName);
                holder.txtItemDownload = (TextView) convertView.findViewById(R.id.txtItemDownload);
                holder.imgItemPlay = (ImageView) convertView.findViewById(R.id.imgItemPlay);
                holder.imgItemDownload = (ArrowDownloadButton) convertView.findViewById(R.id.imgItemDownload);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }
            Utils.getInstance().prepareTextView(holder.txtItemName);
            // A downloaded row shows full progress with play enabled and download disabled;
            // otherwise the opposite.
            if (item.itemIsDownloaded) {
                holder.imgItemDownload.setProgress(100);
                holder.imgItemPlay.setEnabled(true);
                holder.imgItemDownload.setEnabled(false);
            } else {
                // Reset is needed because a recycled view may still show another row's progress or
                // finished state.
                holder.imgItemDownload.reset();
                holder.imgItemPlay.setEnabled(false);
                holder.imgItemDownload.setEnabled(true);
                // A leftover temp file is taken to mean this chapter's download was started; the
                // request is rebuilt so progress keeps reaching this row.
                if (new File(item.getItemTempPath()).exists()) {
                    try {
                        // Any final zip is removed so the old file does not stand beside the one
                        // the new download will produce.
                        new File(item.getItemFilePath()).delete();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    RetryPolicy retryPolicy = new DefaultRetryPolicy();
                    Uri downloadUri = Uri.parse(item.getItemUrl());
                    Uri destinationUri = Uri.parse(item.itemTempPath);
                    // Priority HIGH with the library's default retry policy, and the temp path
                    // doubles as the request's download context.
                    DownloadRequest downloadRequest = new DownloadRequest(downloadUri).setDestinationURI(destinationUri)
                            .setPriority(DownloadRequest.Priority.HIGH).setRetryPolicy(retryPolicy)
                            .setDownloadContext(item.itemTempPath).setStatusListener(new DownloadStatusListenerV1() {
                                @Override
                                public void onDownloadComplete(DownloadRequest downloadRequest) {
                                    // The item is flagged downloaded before the move and unzip, so
                                    // it stays flagged even if either throws IOException.
                                    holder.imgItemDownload.setProgress(100);
                                    item.setItemDownloaded(true);
                                    try {
                                        Statics.CutFile(item.getItemTempPath(), item.getItemFilePath());
                                        // Contents go into App.DIR_QURAN as a whole, not into the
                                        // item's folder path; the folder is expected to come from
                                        // the archive itself.
                                        Utils.getInstance().unzip(item.getItemFilePath(), App.DIR_QURAN);
                                        item.setItemDownloaded(true);
                                    } catch (IOException e) {
                                        e.printStackTrace();
                                    }
                                    // Redraw so this row switches to the downloaded state and
                                    // enables play.
                                    ItemAdapter.this.notifyDataSetChanged();

                                }

                                @Override
                                public void onDownloadFailed(DownloadRequest downloadRequest, int errorCode,
                                                             String errorMessage) {
                                    // On failure only the button is reset; the item stays not
                                    // downloaded and its temp file, if any, decides what the next
                                    // redraw does.
                                    holder.imgItemDownload.reset();
                                    Log.d("dddddd", "onDownloadFailed: code = " + errorCode);
                                    Log.d("dddddd", "onDownloadFailed: Message = " + errorMessage);
                                }

                                @Override
                                public void onProgress(DownloadRequest downloadRequest, long totalBytes,
                                                       long downloadedBytes, int progress) {
                                    holder.imgItemDownload.setProgress(progress);
                                }
                            });
                    // Not found: the request is not known to the download manager yet; itemNumber
                    // holds the id that add returned, 0 before
                    if (App.downloadManager.query(item.getItemNumber()) == DownloadManager.STATUS_NOT_FOUND) {
                        // The id returned by add is stored so later getView calls or clicks find
                        // the request and do not enqueue it twice.
                        item.setItemNumber(App.downloadManager.add(downloadRequest));
                        holder.imgItemDownload.startAnimating();
                    } else {
                        // Already known to the manager: only the animation restarts on this view,
                        // with no second request.
                        holder.imgItemDownload.startAnimating();
                    }
                }
            }
            holder.txtItemName.setText(item.getItemName());

            // Passes the extracted folder, chapter and name; the icon is disabled until the
            // chapter is downloaded.
            holder.imgItemPlay.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(ActivityQuranPen.this, ActivityPlayQuran.class);
                    intent.putExtra("path", item.getItemFolderPath());
                    intent.putExtra("chapter", item.getItemChapter());
                    intent.putExtra("name", item.getItemName());
                    startActivity(intent);

                }
            });

            holder.imgItemDownload.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Without a connection a short toast is shown and nothing is started.
                    if (!App.IsInternetConnected()) {
                        Toast.makeText(ActivityQuranPen.this, "ارتباط با اینترنت برقرار نیست", Toast.LENGTH_SHORT)
                                .show();
                        return;
                    }
                    try {
                        // The old final zip is removed before a fresh download, so a partial
                        // result cannot be mistaken for a finished file.
                        new File(item.getItemFilePath()).delete();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    RetryPolicy retryPolicy = new DefaultRetryPolicy();
                    Uri downloadUri = Uri.parse(item.getItemUrl());
                    Uri destinationUri = Uri.parse(item.itemTempPath);
                    // The same request as in getView, except that the callbacks update the clicked
                    // view v instead of the holder.
                    DownloadRequest downloadRequest = new DownloadRequest(downloadUri).setDestinationURI(destinationUri)
                            .setPriority(DownloadRequest.Priority.HIGH).setRetryPolicy(retryPolicy)
                            .setDownloadContext(item.itemTempPath).setStatusListener(new DownloadStatusListenerV1() {
                                @Override
                                public void onDownloadComplete(DownloadRequest downloadRequest) {
                                    // Order matters: the file is moved from temp to final, then
                                    // unzipped, and only then marked complete; if either step
                                    // throws IOException, the item stays not downloaded.
                                    try {
                                        Statics.CutFile(item.getItemTempPath(), item.getItemFilePath());
                                        Utils.getInstance().unzip(item.getItemFilePath(), App.DIR_QURAN);
                                        ((ArrowDownloadButton) v).setProgress(100);
                                        item.setItemDownloaded(true);
                                    } catch (IOException e) {
                                        e.printStackTrace();
                                    }
                                    // Redraw so getView reads the new downloaded flag for this
                                    // row.
                                    ItemAdapter.this.notifyDataSetChanged();
                                }

                                @Override
                                public void onDownloadFailed(DownloadRequest downloadRequest, int errorCode,
                                                             String errorMessage) {
                                    ((ArrowDownloadButton) v).reset();
                                    Log.d("dddddd", "onDownloadFailed: code = " + errorCode);
                                    Log.d("dddddd", "onDownloadFailed: Message = " + errorMessage);

                                }

                                @Override
                                public void onProgress(DownloadRequest downloadRequest, long totalBytes,
                                                       long downloadedBytes, int progress) {
                                    ((ArrowDownloadButton) v).setProgress(progress);
                                }
                            });
                    // The same duplicate check as in getView, keyed by the id stored on the item.
                    if (App.downloadManager.query(item.getItemNumber()) == DownloadManager.STATUS_NOT_FOUND) {
                        item.setItemNumber(App.downloadManager.add(downloadRequest));
                        ((ArrowDownloadButton) v).startAnimating();
                    } else {
                        holder.imgItemDownload.startAnimating();
                    }
                }
            });

            // Tapping the name opens the player exactly like the play icon, but it is not gated by
            // the downloaded state.
            holder.txtItemName.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(ActivityQuranPen.this, ActivityPlayQuran.class);
                    intent.putExtra("path", item.getItemFolderPath());
                    intent.putExtra("chapter", item.getItemChapter());
                    intent.putExtra("name", item.getItemName());
                    startActivity(intent);
                }
            });
            return convertView;
        }
    }

    /**
     * Caches a row's child views so getView can rebind a recycled view without searching it again.
     */
    static class ViewHolder {
        private TextView txtItemName, txtItemDownload;
        private ImageView imgItemPlay;
        ArrowDownloadButton imgItemDownload;
    }
}
