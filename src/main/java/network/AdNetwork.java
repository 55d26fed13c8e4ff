/*
 * The calls the app makes through AdsHelper.network: init with a listener, then banner,
 * interstitial and native loads into given views. isInitialized tells AdManager.update whether the
 * banner unit is ready.
 */
package network;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import adshelper.AdsHelper;

/**
 * An ad network that AdsHelper drives: startup, banner, interstitial and native ad.
 */
public interface AdNetwork {
    void init(Application application, AdsHelper.InitListener listener);

    void loadBanner(Activity activity, ViewGroup viewGroup);

    void showInterstitial(Activity activity);

    void loadInterstitial(Context context);

    void loadNative(Context context, LayoutInflater layoutInflater, ViewGroup viewGroup);

    boolean isInitialized();
}
