/*
 * Plays a prayer's audio file, given by path in the intent extras, while showing the prayer's
 * lines from the Lines table in App.bank. onCreate runs assignViews, which creates the MediaPlayer
 * and Timer, then prepareViews, which reads the extras, prepares and starts playback, builds the
 * lines and starts the scroll timer, and then setViewFunctions. Auto-scroll, zoom, day/night and
 * translation each change one field and then call SetUI, which rebuilds every line view from a
 * fresh query. onDestroy cancels the timer and stops and releases the player.
 */
package ir.belderia.weatherfarsi.Activity;

import android.database.Cursor;
import android.graphics.Color;
import android.graphics.Typeface;
import android.media.MediaPlayer;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import ir.belderia.weatherfarsi.App;
import ir.belderia.weatherfarsi.R;
import ir.belderia.weatherfarsi.utils.Utils;

import java.io.IOException;
import java.util.Timer;
import java.util.TimerTask;

public class ActivityPlayDoa extends ActivityParent {
    private Timer timer;
    private MediaPlayer player;
    private String path;
    private String name;
    private TextView txtDoaName;
    private LinearLayout llDoaRoot, llAutoScroll, llDarkLight, llPlay, llZoom, llTranslate;
    private ScrollView scDoa;
    private int id;
    /**
     * This is the size passed to setTextSize(float), which is in sp. It starts at 15 and grows by
     * 1 on each zoom tap.
     */
    private int TextSize = 15;
    private boolean isAutoScrolling = false;
    private boolean isDay = true;
    private boolean translate = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_play_doa);
        Log.d("doaUI", "SetUI: -10");
        assignViews();
        prepareViews();
        setViewFunctions();
    }

    @Override
    protected void onDestroy() {
        // Cancelling the timer stops the scroll task from posting after the activity is gone. An
        // IllegalStateException from stop or release is caught and printed, so destruction still
        // reaches super.onDestroy.
        timer.cancel();
        try {
            player.stop();
            player.release();
        } catch (IllegalStateException e) {
            e.printStackTrace();
        }
        super.onDestroy();
    }

    @Override
    protected void assignViews() {
        super.assignViews();
        player = new MediaPlayer();
        txtDoaName = (TextView) findViewById(R.id.txtDoaName);
        llDoaRoot = (LinearLayout) findViewById(R.id.llDoaRoot);
        llDarkLight = (LinearLayout) findViewById(R.id.llDarkLight);
        llAutoScroll = (LinearLayout) findViewById(R.id.llAutoScroll);
        llPlay = (LinearLayout) findViewById(R.id.llPlay);
        llZoom = (LinearLayout) findViewById(R.id.llZoom);
        llTranslate = (LinearLayout) findViewById(R.id.llTranslate);
        scDoa = (ScrollView) findViewById(R.id.scDoa);

        timer = new Timer();
    }

    @Override
    protected void prepareViews() {
        super.prepareViews();
        // Reads the audio path, the displayed name and the prayer id; id defaults to 0 and selects
        // which Lines rows SetUI loads.
        Bundle bundle = getIntent().getExtras();
        path = bundle.getString("path", "");
        name = bundle.getString("itemName", "");
        id = bundle.getInt("id", 0);
        Log.d("doaUI", "SetUI: -11");

        try {
            Log.d("doaUI", "SetUI: -12");
            // prepare() is synchronous, so the player is ready for TogglePlayer below; an
            // IOException is only logged.
            player.setDataSource(path);
            player.prepare();
            player.setVolume(1f, 1f);
            player.setLooping(false);
        } catch (IOException e) {
            Log.d("doaUI", "SetUI: -13");
            e.printStackTrace();
        }
        // A freshly prepared player is not playing, so this call starts playback.
        TogglePlayer();


        txtDoaName.setText(name);
        Utils.getInstance().prepareTextView(txtDoaName);

        Log.d("doaUI", "SetUI: -1");
        SetUI();

        // Timer runs its task on a background thread, so each tick posts to the UI thread before
        // touching scDoa. At one pixel every 30 ms, auto-scroll moves about 33 pixels per second,
        // and only while isAutoScrolling is true.
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (isAutoScrolling) {
                            scDoa.setScrollY(scDoa.getScrollY() + 1);
                        }
                    }
                });
            }
        }, 0, 30);
    }

    @Override
    protected void setViewFunctions() {
        super.setViewFunctions();
        llAutoScroll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (Build.VERSION.SDK_INT >= 21){
                    llAutoScroll.setElevation(2f);
                }
                // Flipping the flag is enough: the timer task reads it on its next tick.
                isAutoScrolling = !isAutoScrolling;
            }
        });

        llPlay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (Build.VERSION.SDK_INT >= 21){
                    llPlay.setElevation(2f);
                }
                if (player.isPlaying()) {
                    player.start();
                } else {
                    player.pause();
                }
            }
        });

        llZoom.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (Build.VERSION.SDK_INT >= 21){
                    llZoom.setElevation(2f);
                }
                // There is no upper limit: each tap adds 1 sp, and SetUI re-creates every line at
                // the new size.
                TextSize += 1;
                Log.d("doaUI", "SetUI: -2");
                SetUI();
            }
        });

        llDarkLight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The flag is flipped before SetUI so that the rebuild uses the new palette.
                isDay = !isDay;
                if (Build.VERSION.SDK_INT >= 21){
                    llDarkLight.setElevation(2f);
                }
                Log.d("doaUI", "SetUI: -3");
                SetUI();
            }
        });

        // This Play handler toggles playback through TogglePlayer and leaves the elevation
        // unchanged.
        llPlay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TogglePlayer();

            }
        });

        llTranslate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (Build.VERSION.SDK_INT >= 21){
                    llTranslate.setElevation(2f);
                }
                // Only type 1 lines use this flag; SetUI appends their L_Translate text when it is
                // true.
                translate = !translate;
                Log.d("doaUI", "SetUI: -4");
                SetUI();
            }
        });

        ImageView imgTitleBack = (ImageView) findViewById(R.id.imgTitleBack);
        imgTitleBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    /**
     * Pauses if audio is playing and starts it otherwise; a null player is ignored.
     */
    private void TogglePlayer() {
        if (player != null) {
            if (player.isPlaying()) {
                player.pause();
            } else {
                player.start();
            }
        }
    }

    /**
     * Runs one query per call for this prayer's lines, excluding L_type 2 and ordered by _id,
     * clears llDoaRoot and inflates one doa_child per row. Every display-option change therefore
     * costs a full rebuild.
     */
    private void SetUI() {
        Cursor c;
        // Both query arguments are bound as strings: the prayer id and "2".
        String[] args = {id + "", 2 + ""};
        c = App.bank.rawQuery("SELECT * FROM Lines WHERE L_M_id=? AND L_type!=? ORDER BY _id", args);

        llDoaRoot.removeAllViews();

        View view;

        int i = 0;
        Log.d("doaUI", "SetUI: id = " + id);
        Log.d("doaUI", "SetUI: 1");
        Log.d("doaUI", "SetUI: curserSize = " + c.getCount());
        while (c.moveToNext()) {
            Log.d("doaUI", "SetUI: 2");

            i += 1;
            // Because it is inflated with a null parent, layout_ attributes on doa_child's root
            // are not applied when addView attaches it.
            view = getLayoutInflater().inflate(R.layout.doa_child, null);
            llDoaRoot.addView(view);
            TextView txtDoaDsc = (TextView) findViewById(R.id.txtDoaDsc);
            // A line of any type gets its own id, or the next row's lookup would find it again.
            txtDoaDsc.setId(c.getPosition() + 1234567);
            Utils.getInstance().prepareDoaTextView(txtDoaDsc);
            txtDoaDsc.setTextSize(TextSize);
            txtDoaDsc.setText(c.getString(c.getColumnIndex("L_text")));

            // i counts rows from 1, so the first row is odd and gets #eeeeee by day or #777777 at
            // night, and the second gets #ffffff or #222222, which gives alternating stripes.
            if (i % 2 == 0) {
                Log.d("doaUI", "SetUI: 3");
                if (isDay) {
                    txtDoaDsc.setBackgroundColor(Color.parseColor("#ffffff"));
                    Log.d("doaUI", "SetUI: 4");
                } else {
                    txtDoaDsc.setBackgroundColor(Color.parseColor("#222222"));
                    Log.d("doaUI", "SetUI: 5");
                }
            } else {
                Log.d("doaUI", "SetUI: 6");
                if (isDay) {
                    txtDoaDsc.setBackgroundColor(Color.parseColor("#eeeeee"));
                    Log.d("doaUI", "SetUI: 7");
                } else {
                    txtDoaDsc.setBackgroundColor(Color.parseColor("#777777"));
                    Log.d("doaUI", "SetUI: 8");
                }
            }


            if (c.getInt(c.getColumnIndex("L_type")) == 2) {
                Log.d("doaUI", "SetUI: 9");

                if (isDay) {
                    txtDoaDsc.setTextColor(Color.parseColor("#b10032"));
                    Log.d("doaUI", "SetUI: 10");
                } else {
                    txtDoaDsc.setTextColor(Color.parseColor("#ffe400"));
                    Log.d("doaUI", "SetUI: 11");

                }

                // give the line a unique id so the next findViewById finds the newly added child
                txtDoaDsc.setId(c.getPosition() + 1234567);
                Log.d("doaUI", "SetUI: 12");
                continue;
            }
            Log.d("doaUI", "SetUI: 13");
            // Type 1 lines get bold Noto Naskh Arabic from assets, with the Typeface created again
            // for each such row on each rebuild.
            if (c.getInt(c.getColumnIndex("L_type")) == 1) {
                Log.d("doaUI", "SetUI: 14");
                Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/NotoNaskhArabic-Regular.ttf");
                txtDoaDsc.setTypeface(typeface, Typeface.BOLD);
                if (isDay) {
                    txtDoaDsc.setTextColor(Color.parseColor("#262626"));
                    Log.d("doaUI", "SetUI: 15");
                } else {
                    txtDoaDsc.setTextColor(Color.parseColor("#ffffff"));
                    Log.d("doaUI", "SetUI: 16");
                }
                if (translate) {
                    // The translation is appended below the L_text already set on this view,
                    // separated by a newline.
                    txtDoaDsc.setText(txtDoaDsc.getText().toString() + "\n" + c.getString(c.getColumnIndex("L_Translate")));
                    Log.d("doaUI", "SetUI: 17");
                }
                txtDoaDsc.setId(c.getPosition() + 1234567);
                Log.d("doaUI", "SetUI: 18");
            }

        }
        // The cursor is closed only after the loop, since every row is read inside it.
        c.close();
    }
}
