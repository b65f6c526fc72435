/*
 * Robolectric test of the estekhare screens. Tapping the main area starts ActivityEstekhareResult,
 * and the test rebuilds that result from the same intent many times. Each shown result is looked
 * up by its Arabic text in the estekh table of App.estekhareBank to check the info line and the
 * face image against that row.
 */
package ir.belderia.weatherfarsi.Activity;

import static ir.belderia.weatherfarsi.TestKit.open;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.database.Cursor;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import ir.belderia.weatherfarsi.App;
import ir.belderia.weatherfarsi.R;

@RunWith(RobolectricTestRunner.class)
public class EstekhareTest {

    /** Draws results until both kinds of verdict were shown; each shows its row, and the unhappy face only for "نده". */
    @Test
    public void showsARandomResultWithTheFaceOfItsVerdict() {
        ActivityEstekhare estekhare = open(R.id.rvlEstekhare, ActivityEstekhare.class).get();
        estekhare.findViewById(R.id.llEstekhare).performClick();
        Intent next = shadowOf(estekhare).getNextStartedActivity();
        assertEquals(ActivityEstekhareResult.class.getName(), next.getComponent().getClassName());
        boolean[] seen = new boolean[2];
        // At most 60 draws are made, and the loop stops early once both kinds have appeared. If
        // one kind never comes up in 60 draws, the final assertion fails.
        for (int i = 0; i < 60 && !(seen[0] && seen[1]); i++) {
            ActivityEstekhareResult result = Robolectric.buildActivity(ActivityEstekhareResult.class, next).setup().get();
            String ara = ((TextView) result.findViewById(R.id.txtArabic)).getText().toString();
            // The Arabic text must match a row, which ties the shown result to the table.
            Cursor row = App.estekhareBank.rawQuery("SELECT name, general FROM estekh WHERE ara=?", new String[]{ara});
            assertTrue(row.moveToFirst());
            assertTrue(((TextView) result.findViewById(R.id.txtInfo)).getText().toString()
                    .startsWith("نتیجه استخاره : " + row.getString(0) + "\n"));
            boolean unhappy = row.getString(1).contains("نده");
            row.close();
            int face = shadowOf(((ImageView) result.findViewById(R.id.imgEmoji)).getDrawable()).getCreatedFromResId();
            assertEquals(unhappy, face == R.drawable.emoji_not_happy);
            // seen[1] records an unhappy verdict, seen[0] any other.
            seen[unhappy ? 1 : 0] = true;
        }
        assertTrue(seen[0] && seen[1]);
    }
}
