package interstitial;

import android.app.Activity;

import adshelper.AdsHelper;

public final class InterstitialHelper {
    /**
     * automatic is true when the app shows it on its own (tab switch, back press) and false when the
     * user asks for it; both follow the network's rules. then runs afterwards either way.
     */
    public static void show(Activity activity, boolean automatic, Runnable then) {
        if (AdsHelper.network != null) {
            AdsHelper.network.showInterstitial(activity);
        }
        if (then != null) {
            then.run();
        }
    }
}
