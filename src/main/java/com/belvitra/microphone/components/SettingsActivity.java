/*
 * Settings screen with two controls whose listener objects are built with this activity and an
 * index of 0. onSettingsClick finishes the screen, and onSettingsFieldClick opens BillingActivity
 * on top of it.
 */
package com.belvitra.microphone.components;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.belvitra.microphone.R;
import com.sdk.billinglibrary.BillingActivity;

import app.listeners.SettingsClickListener;
import app.listeners.SettingsFieldClickListener;

public class SettingsActivity extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_settings);

        findViewById(R.id.settingsClose).setOnClickListener(new SettingsClickListener(this, 0));
        findViewById(R.id.settingsSubscription).setOnClickListener(new SettingsFieldClickListener(this, 0));
    }

    public static void onSettingsClick(SettingsActivity activity, View view) {
        // Returns to the screen that opened settings.
        activity.finish();
    }

    public static void onSettingsFieldClick(SettingsActivity activity, View view) {
        // Settings stays in the back stack underneath.
        activity.startActivity(new Intent(activity, BillingActivity.class));
    }
}
