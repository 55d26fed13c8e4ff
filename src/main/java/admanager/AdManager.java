package admanager;

import android.app.Activity;

import adshelper.AdsHelper;
import adunit.AdUnit;

/**
 * Keeps the banner unit and whether the ad network can serve it.
 */
public final class AdManager {
    public static AdUnit adUnit;

    public static void prepare(Activity activity) {
        if (adUnit == null) {
            adUnit = new AdUnit();
        }
    }

    public static void update(Activity activity) {
        if (adUnit != null) {
            adUnit.ready = AdsHelper.network != null && AdsHelper.network.isInitialized();
        }
    }
}
