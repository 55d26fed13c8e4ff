package adshelper;

import com.applovin.exoplayer2.a.c0_2;
import com.belvitra.microphone.App;
import com.belvitra.microphone.R;

import network.AdNetwork;

import premium.Premium;

/**
 * Starts the ad network for users without premium and keeps it for the ad calls.
 */
public final class AdsHelper {
    public static AdNetwork network;

    /**
     * Handed to the network's init; InitCallback reads the App back from it.
     */
    public interface InitListener {
    }

    public static void init(App app) {
        if (Premium.isActive()) {
            return;
        }
        AdManager.interstitialId = app.getString(R.string.ad_interstitial_id);
        AdManager.bannerId = app.getString(R.string.ad_banner_id);
        AdManager.nativeId = app.getString(R.string.ad_native_id);
        AdManager.appOpenId = app.getString(R.string.ad_app_open_id);
        network = new AdManager();
        network.init(app, new c0_2(app));
    }

    public static void onInitialized(App app) {
        network.loadInterstitial(app);
    }
}
