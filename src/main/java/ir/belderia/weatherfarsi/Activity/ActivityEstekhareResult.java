/*
 * Picks one row at random from the estekh table in App.estekhareBank and shows it. The Arabic text
 * and translation go into their own views, and name, marriage, trade, sura and ayeh form a
 * five-line summary. An unhappy emoji replaces the layout's default image when the row's general
 * text contains a given substring. Both the back image and the back label finish the activity.
 */
package ir.belderia.weatherfarsi.Activity;

import android.database.Cursor;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.view.View;

import ir.belderia.weatherfarsi.App;
import ir.belderia.weatherfarsi.R;
import ir.belderia.weatherfarsi.databinding.ActivityEstekhareResultBinding;
import ir.belderia.weatherfarsi.utils.Utils;

public class ActivityEstekhareResult extends ActivityParent {
    ActivityEstekhareResultBinding root;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        root=DataBindingUtil.setContentView(this,R.layout.activity_estekhare_result);
        prepareViews();

        Cursor cursor = App.estekhareBank.rawQuery("SELECT * FROM estekh", null);
        int maximum = 300;
        // Math.random() is below 1, so randomNum runs from 0 to 299. For example, 0.5 gives 150
        // and 0.999 gives 299. It is used directly as the cursor position.
        int randomNum = (int) (Math.random() * maximum);

        cursor.moveToPosition(randomNum);

        root.txtArabic.setText(cursor.getString(cursor.getColumnIndex("ara")));
        root.txtTranslate.setText(cursor.getString(cursor.getColumnIndex("per")));

        int aie = cursor.getInt(cursor.getColumnIndex("ayeh"));
        String sureh = cursor.getString(cursor.getColumnIndex("sore"));
        String name = cursor.getString(cursor.getColumnIndex("name"));
        String general = cursor.getString(cursor.getColumnIndex("general"));
        String marriage = cursor.getString(cursor.getColumnIndex("marriage"));
        String trade = cursor.getString(cursor.getColumnIndex("trade"));
        // Every column is copied into locals before close, because a closed cursor can no longer
        // be read.
        cursor.close();

        // The check is a plain substring match on the general column; any other value keeps the
        // image set by the layout.
        if (general.contains("نده")){
            root.imgEmoji.setImageDrawable(ContextCompat.getDrawable(App.context, R.drawable.emoji_not_happy));
        }

        // Each of the five summary lines ends with a newline, in a fixed order: result name,
        // marriage, trade, sura, ayeh.
        StringBuilder sb = new StringBuilder();
        sb.append("نتیجه استخاره : ").append(name).append("\n");
        sb.append("ازدواج : ").append(marriage).append("\n");
        sb.append("تجارت : ").append(trade).append("\n");
        sb.append("سوره : ").append(sureh).append("\n");
        // The ayeh number goes through Utils.formatNumber using the digits returned by
        // preferredDigits.
        sb.append("آیه : ").append(Utils.getInstance().formatNumber(aie,Utils.getInstance().preferredDigits(App.context))).append("\n");

        root.txtInfo.setText(sb.toString());

        root.imgTitleBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        root.txtBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
}
