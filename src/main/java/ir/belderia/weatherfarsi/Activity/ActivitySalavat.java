/*
 * A tap counter for recitations: each tap on glZekr adds one to count and shows it in txtZekrCount
 * using the user's preferred digits. The reset text sets count back to zero and redraws it, and
 * the back arrow closes the screen. count lives only in this instance, so it starts at zero
 * whenever the activity is created.
 */
package ir.belderia.weatherfarsi.Activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;

import ir.belderia.weatherfarsi.App;
import ir.belderia.weatherfarsi.R;
import ir.belderia.weatherfarsi.databinding.ActivitySalavatBinding;
import ir.belderia.weatherfarsi.utils.Utils;

public class ActivitySalavat extends ActivityParent {
    ActivitySalavatBinding root;
    /**
     * Held only in memory; nothing here saves or restores it.
     */
    private int count = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding must be set before setViewFunctions attaches listeners to root's views.
        root = DataBindingUtil.setContentView(this, R.layout.activity_salavat);
        assignViews();
        prepareViews();
        setViewFunctions();
    }

    @Override
    protected void assignViews() {
        super.assignViews();
    }

    @Override
    protected void prepareViews() {
        super.prepareViews();

    }

    @Override
    protected void setViewFunctions() {
        super.setViewFunctions();
        root.glZekr.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                count++;
                // The number is formatted through Utils with the digit style from App.context,
                // e.g. count 5 is shown in that digit set.
                root.txtZekrCount.setText(
                        Utils.getInstance().formatNumber(count, Utils.getInstance().preferredDigits(App.context)));
            }
        });

        root.imgTitleBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        root.txtResetSalavat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Resetting redraws at once so the display never lags behind the field.
                count = 0;
                root.txtZekrCount.setText(
                        Utils.getInstance().formatNumber(count, Utils.getInstance().preferredDigits(App.context)));
            }
        });
    }
}
