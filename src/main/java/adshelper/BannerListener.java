/*
 * Handles the banner load outcome: a failure is only logged and leaves the container as it was,
 * while a success clears the container and adds the banner view as its only child.
 */
package adshelper;

import android.util.Log;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import n7.b_2;
import n7.g_2;
import n7.j_2;

public final class BannerListener extends b_2 {
    public final ViewGroup container;
    public final g_2 adView;

    public BannerListener(ViewGroup viewGroup, g_2 adView) {
        this.container = viewGroup;
        this.adView = adView;
    }

    @Override
    public final void d(@NonNull j_2 error) {
        Log.d("MYTAG (AdHelper)", "Banner failed to load: " + error);
    }

    @Override
    public final void h() {
        this.container.removeAllViews();
        this.container.addView(this.adView);
    }
}
