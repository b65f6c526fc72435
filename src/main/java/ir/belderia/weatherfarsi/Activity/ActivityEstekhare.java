/*
 * Entry screen for the estekhare feature: tapping llEstekhare opens ActivityEstekhareResult with a
 * fade transition, and the back image finishes this screen.
 */
package ir.belderia.weatherfarsi.Activity;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;

import ir.belderia.weatherfarsi.R;
import ir.belderia.weatherfarsi.databinding.ActivityEstekhareBinding;

public class ActivityEstekhare extends ActivityParent {
    ActivityEstekhareBinding root;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        root=DataBindingUtil.setContentView(this,R.layout.activity_estekhare);
        prepareViews();
        root.llEstekhare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(ActivityEstekhare.this,ActivityEstekhareResult.class));
                // overridePendingTransition has to follow startActivity directly to replace the
                // default animation for that launch.
                overridePendingTransition(R.anim.fade_in_splash, R.anim.fade_out_splash);
            }
        });
        root.imgTitleBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
}
