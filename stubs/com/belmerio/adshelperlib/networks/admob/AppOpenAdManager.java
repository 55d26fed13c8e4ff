// Stand-in for the ads helper library's app-open ad manager: only records the application; no network.
package com.belmerio.adshelperlib.networks.admob;

import android.app.Application;

public final class AppOpenAdManager {
    public final Application application;

    public AppOpenAdManager(Application application) {
        this.application = application;
    }
}
