/*
 * Holds the app's single loaded interstitial and whether it is on screen; load asks for a new one,
 * and its callback either stores it in ad or clears ad on failure.
 */
package adshelper;

import android.content.Context;
import android.util.Log;

import n7.j_2;
import n7.l_2;
import n7.m_2;

/**
 * Holds the one loaded interstitial and whether it is on screen.
 */
public final class InterstitialLoader {
    public static l_2 ad;
    public static boolean showing;

    public static void load(Context context) {
        // Returns quietly while no interstitial id has been stored.
        if (AdManager.interstitialId == null) {
            return;
        }
        l_2.b(context, AdManager.interstitialId, AdManager.buildAdRequest(), new m_2() {
            @Override
            public void a(j_2 error) {
                Log.d("MYTAG (AdHelper)", "Inter failed to load: " + error);
                ad = null;
            }

            @Override
            public void b(l_2 loaded) {
                ad = loaded;
            }
        });
    }
}
