/*
 * Previews the call-to-prayer audio chosen for one prayer and lets the user set its volume. The
 * "key" extra is the preference holding the chosen file name and also selects which volume
 * preference to use. playAzan starts at creation and plays the chosen file from App.DIR_DOA, or a
 * bundled asset when that file is missing, at the current volume. The seek bar changes volume
 * live, and onDestroy stops and releases the player and writes the volume, so the save button only
 * has to close the screen.
 */
package ir.belderia.weatherfarsi.Activity;

import android.content.SharedPreferences;
import android.content.res.AssetFileDescriptor;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import ir.belderia.weatherfarsi.App;
import ir.belderia.weatherfarsi.R;

import java.io.File;

public class ActivityPlayer extends ActivityParent {
    private MediaPlayer player = new MediaPlayer();
    private float volume = 0.5f;
    private SeekBar sbVolume;
    private TextView txtMozzenName;
    private Button btnToggle;
    private String fileName;
    private String azan_key;
    private String volume_key;
    private Button btnSave;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_player);
        Bundle bundle = getIntent().getExtras();

        // Get String
        azan_key = bundle.get("key").toString();
        // Only these three keys assign volume_key; the same volume keys are read by
        // ActivityPreAzan.
        switch (azan_key) {
            case "moazzen_sobh":
                volume_key = "volume_sobh";
                break;
            case "moazzen_zohr":
                volume_key = "volume_zohr";
                break;
            case "moazzen_maghrib":
                volume_key = "volume_maghrib";
                break;
        }
        // The stored volume, 0.5 when none is stored, is where the slider and the preview start.
        volume = App.preferences.getFloat(volume_key, volume);
        fileName = bundle.get("value").toString();

        txtMozzenName = findViewById(R.id.txtMozzenName);
        sbVolume = findViewById(R.id.sbVolume);
        // The listener is attached further down, so this initial progress does not pass through
        // setVolume; for example, 0.5 gives progress 50.
        sbVolume.setProgress(Math.round(volume * 100));
        btnToggle = findViewById(R.id.btnToggle);
        btnSave = findViewById(R.id.btnSave);


        btnToggle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                togglePlayer();
            }
        });

        // Appends the "itemName" extra to the label's existing text, or "0" when the extra is
        // absent.
        txtMozzenName.setText(txtMozzenName.getText().toString() + bundle.getString("itemName", "0"));

        sbVolume.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                setVolume(progress);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });

        btnSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Toast.makeText(ActivityPlayer.this, "دخیره شد", Toast.LENGTH_SHORT).show();
                finish();
            }
        });

        playAzan();
        prepareViews();

        ImageView imgTitleBack = findViewById(R.id.imgTitleBack);
        imgTitleBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    /**
     * Pauses if playing, otherwise starts, and switches the button text between two labels to
     * match; a released or unprepared player throws IllegalStateException, which is logged.
     */
    private void togglePlayer() {
        try {
            if (player.isPlaying()) {
                player.pause();
                btnToggle.setText("پخش اذان");
            } else {
                player.start();
                btnToggle.setText("قطع اذان");
            }
        } catch (IllegalStateException e) {
            e.printStackTrace();
        }
    }

    public void playAzan() {
        try {
            if (player.isPlaying()) {
                player.stop();
                player.release();
            }
            // The preference under azan_key holds a file name, defaulting to "1.mp3", that is
            // appended to App.DIR_DOA.
            File file = new File(App.DIR_DOA + App.preferences.getString(azan_key, "1.mp3"));
            if (file.exists())
                player.setDataSource(file.getAbsolutePath());
            else {
                // The descriptor's offset and length locate the bundled asset's bytes so the
                // player reads only that range.
                AssetFileDescriptor descriptor = this.getAssets().openFd("moazzenzade.mp3");
                player.setDataSource(descriptor.getFileDescriptor(), descriptor.getStartOffset(), descriptor.getLength());
                descriptor.close();
            }
            player.prepare();
            player.setVolume(volume, volume);
            player.setLooping(false);
            player.start();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void setVolume(int progress) {
        // Maps slider progress to the player's 0.0 to 1.0 gain; a progress of 75 gives 0.75 on
        // both channels.
        volume = progress * 0.01f;
        player.setVolume(volume, volume);
    }

    @Override
    protected void onDestroy() {
        try {
            // stop throws when the player was never prepared, so it has its own try and release
            // still runs.
            player.stop();
        } catch (IllegalStateException e) {
            e.printStackTrace();
        }
        try {
            player.release();
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Saves the last slider value, or the stored volume if the slider was never moved.
        SharedPreferences.Editor editor = App.preferences.edit();
        // The float stored here is what the next ActivityPlayer and ActivityPreAzan read for this
        // prayer.
        editor.putFloat(volume_key, volume);
        editor.apply();
        editor.commit();
        super.onDestroy();
    }
}
