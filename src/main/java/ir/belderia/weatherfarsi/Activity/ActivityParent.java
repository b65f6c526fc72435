package ir.belderia.weatherfarsi.Activity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import ir.belderia.weatherfarsi.utils.Utils;

/**
 * Base of the app's screens: applies the theme, and gives the hooks that each screen overrides
 * and calls in its own order.
 */
public class ActivityParent extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        Utils.getInstance().setTheme(this);
        super.onCreate(savedInstanceState);
    }

    protected void assignViews() {
    }

    /**
     * Gives every text of the screen the app font.
     */
    protected void prepareViews() {
        setTypeFace(getWindow().getDecorView());
    }

    protected void setViewFunctions() {
    }

    protected void setUI() {
    }

    protected void writeChanges() {
    }

    private void setTypeFace(View v) {
        if (v instanceof ViewGroup) {
            ViewGroup vg = (ViewGroup) v;
            for (int i = 0; i < vg.getChildCount(); i++)
                setTypeFace(vg.getChildAt(i));
        } else if (v instanceof TextView) {
            Utils.getInstance().prepareTextView((TextView) v);
        }
    }
}
