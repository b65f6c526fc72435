/*
 * Lists the verses of one chapter and plays each verse's audio when its text is tapped. onCreate
 * reads the chapter name, audio folder path and chapter number from the intent extras, queries the
 * verse texts, and builds Aieh items whose media path is the folder plus a padded verse number. A
 * single MediaPlayer is shared by all the handlers: a verse tap resets it and loads that verse,
 * the play and pause buttons resume and pause it, and onDestroy releases it. The length field
 * carries the resume position between pause and play, and total feeds the verse counter text.
 */
package ir.belderia.weatherfarsi.Activity;

import android.content.Context;
import android.database.Cursor;
import android.databinding.DataBindingUtil;
import android.graphics.Typeface;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import ir.belderia.weatherfarsi.App;
import ir.belderia.weatherfarsi.R;
import ir.belderia.weatherfarsi.constructor.Aieh;
import ir.belderia.weatherfarsi.databinding.ActivityPlayQuranBinding;
import ir.belderia.weatherfarsi.utils.Utils;

import java.io.IOException;
import java.util.ArrayList;

public class ActivityPlayQuran extends ActivityParent {
    ActivityPlayQuranBinding root;
    /**
     * Stays idle until a verse is tapped, so play and pause calls before then throw
     * IllegalStateException, which their handlers catch.
     */
    MediaPlayer player;
    /**
     * Position in milliseconds saved on pause and sought on play; a verse tap sets it back to 0.
     */
    int length = 0;
    /**
     * Number of verse rows read for this chapter, shown after the separator in the counter.
     */
    int total;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        root = DataBindingUtil.setContentView(this, R.layout.activity_play_quran);
        Bundle bundle = getIntent().getExtras();
        String name = bundle.getString("name");
        String path = bundle.getString("path");
        int chapter = bundle.getInt("chapter");
        Log.e("dddddd", "name = " + name);
        Log.e("dddddd", "path = " + path);
        Log.e("dddddd", "chapter = " + chapter);
        prepareViews();
        root.txtTitleName.setText(name);
        root.txtSurehName.setText(name);

        player = new MediaPlayer();

        // Binds the chapter number as a string parameter; rows are used in cursor order and verse
        // numbers come from counting, not from a column.
        Cursor cursor = App.quranBank.rawQuery("SELECT * FROM Qoran WHERE chapter=?", new String[]{chapter + ""});
        String matn;
        int id = 1;
        ArrayList<Aieh> aiehArrayList = new ArrayList<>();
        while (cursor.moveToNext()) {
            matn = cursor.getString(cursor.getColumnIndex("Arabic"));
            // Audio file name is the verse number padded to three digits
            String mPath = id + "";
            // For example, id 7 becomes "007.3gp", id 42 becomes "042.3gp" and id 123 stays
            // "123.3gp", each then prefixed with the folder path.
            if (id < 100)
                mPath = "0" + mPath;
            if (id < 10)
                mPath = "0" + mPath;
            mPath = mPath + ".3gp";
            mPath = path + mPath;
            Aieh aieh = new Aieh(matn, id, mPath);
            aiehArrayList.add(aieh);
            id++;
            QoranAdapter qoranAdapter = new QoranAdapter(ActivityPlayQuran.this, aiehArrayList);
            root.lstSureh.setAdapter(qoranAdapter);
        }
        cursor.close();
        // id is incremented after each row, so it ends one past the last verse; with no rows total
        // is 0.
        total = id - 1;
        // The counter starts at 0 because nothing has played yet.
        root.txtNum.setText("0" + "از" + total);

        root.imgPlay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    // After a pause this resumes where playback stopped; after a fresh verse tap
                    // length is 0, so it restarts from the beginning.
                    player.seekTo(length);
                    player.start();
                } catch (IllegalStateException e) {
                    e.printStackTrace();
                }
            }
        });

        root.imgPause.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    player.pause();
                    // The position is read after pausing so the play button can seek back to it.
                    length = player.getCurrentPosition();
                } catch (IllegalStateException e) {
                    e.printStackTrace();
                }
            }
        });

        root.imgTitleBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    protected void onDestroy() {
        // A player that never got a verse is idle, where stop throws; release frees any state.
        if (player.isPlaying())
            player.stop();
        player.release();
        super.onDestroy();
    }

    /**
     * Renders each Aieh as a tappable line and wires each tap to the activity's shared player,
     * counter and length field.
     */
    public class QoranAdapter extends ArrayAdapter<Aieh> {

        public QoranAdapter(Context context, ArrayList<Aieh> aiehs) {
            super(context, R.layout.sureh_list_item, aiehs);
        }

        @NonNull
        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // Get the data item for this position
            final Aieh aieh = getItem(position);
            // Check if an existing view is being reused, otherwise inflate the view
            if (convertView == null) {
                convertView = LayoutInflater.from(getContext()).inflate(R.layout.sureh_list_item, parent, false);
            }
            // Lookup view for data population
            TextView txtAieh = convertView.findViewById(R.id.txtAieh);
            Utils.getInstance().prepareTextView(txtAieh);
            // A typeface is created from the asset on every getView call, and the text shows the
            // verse followed by its number in the user's preferred digits.
            txtAieh.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/arbic.TTF"));
            // Populate the data into the template view using the data object
            txtAieh.setText(aieh.getMatn() + "(" + Utils.getInstance().formatNumber(aieh.getId(), Utils.getInstance().preferredDigits(App.context)) + ")");

            txtAieh.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Log.d("dddddd", "onClick: " + aieh.getMediaPath());
                    // The counter shows the tapped verse's number out of total.
                    root.txtNum.setText(aieh.getId() + "از" + total);
                    // A new verse plays from its start, not from the last verse's paused position.
                    length = 0;
                    try {
                        // stop throws on the first tap because the player is idle, hence its own
                        // try so reset still runs.
                        player.stop();
                    } catch (Exception ignored) {
                    }
                    try {
                        // reset returns the player to idle, the only state in which setDataSource
                        // is accepted.
                        player.reset();
                    } catch (Exception ignored) {
                    }
                    try {
                        player.setDataSource(aieh.getMediaPath());
                        // prepare blocks until the file is loaded; if opening or preparing fails
                        // with IOException it is logged and the verse does not play.
                        player.prepare();
                        player.setVolume(1f, 1f);
                        player.setLooping(false);
                        player.start();

                    } catch (IOException e) {
                        e.printStackTrace();
                        Log.e("dddddd", "media player nashod");
                    }
                }
            });
            // Return the completed view to render on screen
            return convertView;
        }
    }
}
