package adshelper;

import android.app.Activity;
import android.content.Context;

import n7.k_2;

/**
 * Marks the interstitial as showing and when it was shown; once dismissed, loads the next one.
 */
public final class InterstitialCallback extends k_2 {
    public final Activity activity;

    public InterstitialCallback(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void a() {
        InterstitialLoader.showing = false;
        InterstitialLoader.ad = null;
        InterstitialLoader.load(activity);
    }

    @Override
    public void c() {
        InterstitialLoader.showing = true;
        activity.getSharedPreferences("ads", Context.MODE_PRIVATE).edit().putLong("last_time", System.currentTimeMillis()).apply();
    }
}
