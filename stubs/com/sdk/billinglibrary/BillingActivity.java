// Stand-in for the billing library's paywall screen; no store here, so the user stays unpaid.
package com.sdk.billinglibrary;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import app.listeners.ActivityClickListener;
import app.listeners.PasswordToggleClickListener;
import app.listeners.VoiceBillingClickListener;

public class BillingActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        show(this, "Premium", new String[] {"Close", "Buy", "Restore"},
                new ActivityClickListener(this, 1),
                new PasswordToggleClickListener(this, 2),
                new VoiceBillingClickListener(this, 1));
    }

    // Shows a text and one button per label, each with its listener.
    static void show(Activity activity, String text, String[] labels, View.OnClickListener... listeners) {
        LinearLayout layout = new LinearLayout(activity);
        layout.setOrientation(LinearLayout.VERTICAL);
        TextView title = new TextView(activity);
        title.setText(text);
        layout.addView(title);
        for (int i = 0; i < labels.length; i++) {
            Button button = new Button(activity);
            button.setText(labels[i]);
            button.setOnClickListener(listeners[i]);
            layout.addView(button);
        }
        activity.setContentView(layout);
    }

    // Close.
    public static void c(BillingActivity activity, View view) {
        activity.finish();
    }

    // Buy.
    public static void e(BillingActivity activity, View view) {
        Toast.makeText(activity, "Purchase not available", Toast.LENGTH_SHORT).show();
    }

    // Restore.
    public static void g(BillingActivity activity, View view) {
        Toast.makeText(activity, "No purchase to restore", Toast.LENGTH_SHORT).show();
    }
}
