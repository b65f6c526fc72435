/*
 * Rate or share screen: tapping one text view opens this app's page in a particular store app,
 * using a store-specific URI built from the package name. If that store app is missing,
 * startActivity throws, and the catch shows a toast instead.
 */
package ir.belderia.weatherfarsi.Activity;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import ir.belderia.weatherfarsi.R;
import ir.belderia.weatherfarsi.databinding.ActivityShareBinding;

public class ActivityShare extends ActivityParent {
    ActivityShareBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_share);

        binding.txt15.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    // The custom scheme is built from the installed package name, so it always
                    // points at this app's own listing.
                    intent.setData(Uri.parse("bazaar://details?id=" + getPackageName()));
                    // setPackage limits the intent to that one app; if it is not installed, no
                    // activity matches and the exception is caught below.
                    intent.setPackage("com.farsitel.bazaar");
                    startActivity(intent);
                } catch (Exception e) {
                    e.printStackTrace();
                    Toast.makeText(ActivityShare.this, "نرم افزار یافت نشد!",
                            Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

}
