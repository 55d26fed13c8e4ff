package ads;

import android.app.Activity;
import android.view.ViewGroup;

import adshelper.AdsHelper;

public final class NativeAdLoader {
    /**
     * Loads one native ad into the container; the network binds it to its own native ad layout.
     */
    public static void load(Activity activity, int count, int layout, ViewGroup container, boolean removeCanvas) {
        if (AdsHelper.network != null) {
            AdsHelper.network.loadNative(activity, activity.getLayoutInflater(), container);
        }
    }
}
