package com.belvitra.microphone;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.work.Configuration;

import adshelper.AdsHelper;

import permissions.PermissionHelper;

import premium.OfferPrefs;

/**
 * Sets up what the app's statics need, then starts the ads. WorkManager starts on demand from
 * the configuration given here.
 */
public class App extends Application implements Configuration.Provider {
    @Override
    public void onCreate() {
        super.onCreate();
        OfferPrefs.prefs = getSharedPreferences("offer", MODE_PRIVATE);
        PermissionHelper.context = this;
        AdsHelper.init(this);
    }

    @NonNull
    @Override
    public Configuration getWorkManagerConfiguration() {
        return new Configuration.Builder().build();
    }
}
