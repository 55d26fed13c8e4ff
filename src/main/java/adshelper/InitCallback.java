/*
 * Runs when the SDK finishes initializing: marks the AdManager initialized, creates an
 * AppOpenAdManager when an app-open id is set, then notifies AdsHelper through the listener's App.
 */
package adshelper;

import android.app.Application;
import android.util.Log;

import com.applovin.exoplayer2.a.c0_2;
import com.belvitra.microphone.App;
import com.belmerio.adshelperlib.networks.admob.AppOpenAdManager;

import java.util.Objects;

import adshelper.AdsHelper;

public final class InitCallback implements r7.b_2 {
    public final Application application;
    public final AdsHelper.InitListener listener;
    public final AdManager manager;

    public InitCallback(AdManager adManager, Application application, AdsHelper.InitListener listener) {
        this.manager = adManager;
        this.application = application;
        this.listener = listener;
    }

    @Override
    public final void onInitializationComplete() {
        Objects.requireNonNull(manager);
        Log.d("MYTAG (AdHelper)", "AdMob initialized.");
        manager.initialized = true;
        if (AdManager.appOpenId != null) {
            // The new instance is not stored here.
            new AppOpenAdManager(application);
        }
        if (listener != null) {
            // The listener must be a c0_2 whose c field holds the App; any other listener type
            // fails this cast.
            App app = (App) ((c0_2) listener).c;
            Objects.requireNonNull(app);
            AdsHelper.onInitialized(app);
        }
    }
}
