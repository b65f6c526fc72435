/*
 * Robolectric test that starts the main screen, opens and closes its drawer and checks that a
 * drawer entry starts the salavat screen.
 */
package ir.belderia.weatherfarsi;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import ir.belderia.weatherfarsi.Activity.ActivityMain;
import ir.belderia.weatherfarsi.Activity.ActivitySalavat;

@RunWith(RobolectricTestRunner.class)
public class ActivityMainTest {

    @Test
    public void startsOpensTheDrawerAndAnEntry() {
        ActivityMain main = Robolectric.setupActivity(ActivityMain.class);
        // On start, App.context must hold the application context.
        assertEquals(main.getApplicationContext(), App.context);
        assertEquals(View.GONE, main.findViewById(R.id.rlDrawer).getVisibility());
        main.findViewById(R.id.btn_Menu).performClick();
        assertEquals(View.VISIBLE, main.findViewById(R.id.rlDrawer).getVisibility());
        main.findViewById(R.id.rvlSalavat).performClick();
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(ActivitySalavat.class.getName(), next.getComponent().getClassName());
        // Setting up the started screen from the very intent checks that it can be built from what
        // the main screen sends.
        Robolectric.buildActivity(ActivitySalavat.class, next).setup();
        main.findViewById(R.id.imgDrawerCloser).performClick();
        assertEquals(View.GONE, main.findViewById(R.id.rlDrawer).getVisibility());
    }
}
