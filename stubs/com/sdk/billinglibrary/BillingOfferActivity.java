// Stand-in for the billing library's special-offer screen; no store here, so the user stays unpaid.
package com.sdk.billinglibrary;

import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import app.listeners.DialogOfferClickListener;
import app.listeners.MultiClickListener;

public class BillingOfferActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        BillingActivity.show(this, "Special offer", new String[] {"Close", "Get offer"},
                new DialogOfferClickListener(this, 1),
                new MultiClickListener(this, 3));
    }

    // Close.
    public static void j(BillingOfferActivity activity, View view) {
        activity.finish();
    }

    // Take the offer.
    public static void h(BillingOfferActivity activity, View view) {
        Toast.makeText(activity, "Purchase not available", Toast.LENGTH_SHORT).show();
    }
}
