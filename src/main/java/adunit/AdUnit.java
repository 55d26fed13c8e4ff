package adunit;

import android.app.Activity;
import android.view.ViewGroup;

import adshelper.AdsHelper;

/**
 * The banner unit: once ready, show loads a banner into the container.
 */
public final class AdUnit {
    public boolean ready;

    public boolean isReady() {
        return ready;
    }

    public void show(Activity activity, ViewGroup container) {
        AdsHelper.network.loadBanner(activity, container);
    }
}
