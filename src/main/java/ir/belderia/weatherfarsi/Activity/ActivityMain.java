package ir.belderia.weatherfarsi.Activity;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;

import ir.belderia.weatherfarsi.R;
import ir.belderia.weatherfarsi.databinding.ActivityMainBinding;

/**
 * The launcher: the main tiles, the side drawer with the other screens, and the weather of the
 * chosen city.
 */
public class ActivityMain extends ActivityParent {
    ActivityMainBinding root;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        root = DataBindingUtil.setContentView(this, R.layout.activity_main);
        prepareViews();
        setViewFunctions();
    }

    @Override
    public void onBackPressed() {
        if (root.rlDrawer.getVisibility() == View.VISIBLE)
            root.rlDrawer.setVisibility(View.GONE);
        else
            super.onBackPressed();
    }

    @Override
    protected void setViewFunctions() {
        super.setViewFunctions();
        root.btnMenu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                root.rlDrawer.setVisibility(View.VISIBLE);
            }
        });
        View.OnClickListener drawerCloser = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                root.rlDrawer.setVisibility(View.GONE);
            }
        };
        root.imgDrawerCloser.setOnClickListener(drawerCloser);
        root.txtdrawerCloser.setOnClickListener(drawerCloser);

        // rvlConverter, rvlVideo and imgMainHelp have no screen
        setEntry(root.imgMainAlarm, ActivityAlarm.class, null);
        setEntry(root.imgMainCompass, ActivityCompass.class, null);
        setEntry(root.imgMainShare, ActivityShare.class, null);
        setEntry(root.imgMainRate, ActivityShare.class, null);
        setEntry(root.rvlSmartWatch, ActivitySmartWatch.class, null);
        setEntry(root.rvlSpeakingAlarm, ActivityTalkingAlarm.class, null);
        setEntry(root.rvlSalavat, ActivitySalavat.class, null);
        setEntry(root.imgMainWeather, ActivityWeather.class, null);
        setEntry(root.rvlWidget, ActivityWidgetSetting.class, null);
    }

    /**
     * Makes the view open that screen, with the "type" extra when one is given.
     */
    private void setEntry(View entry, final Class<?> screen, final String type) {
        entry.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(ActivityMain.this, screen);
                if (type != null)
                    intent.putExtra("type", type);
                startActivity(intent);
            }
        });
    }
}
