/*
 * Implements the AdNetwork contract on top of an ad SDK. init queues an InitCallback with the
 * SDK's setting manager and starts initialization on a chosen thread. loadBanner,
 * showInterstitial, loadInterstitial and loadNative each build or show one ad, and every request
 * goes through buildAdRequest. The four static ad unit ids act as switches: a null id makes the
 * matching banner, native or interstitial-show method return early. The initialized flag is set
 * only by InitCallback once the SDK reports completion, and interstitial state is read from
 * InterstitialLoader's static fields.
 */
package adshelper;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.res.Resources;
import android.os.BaseBundle;
import android.os.RemoteException;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Objects;

import adshelper.AdsHelper;
import network.AdNetwork;

import n7.f_2;
import n7.g_2;

import t7.a3_2;
import t7.g0_2;
import t7.j_2;
import t7.n_2;
import t7.o2_2;
import t7.p2_2;
import t7.p_2;
import t7.q2_2;
import t7.r2_2;
import t7.r_2;
import t7.z2_2;

import z8.d80;
import z8.jr;
import z8.l80;
import z8.o20;
import z8.oz;
import z8.zp;

public final class AdManager implements AdNetwork {
    /**
     * Written by InitCallback.onInitializationComplete and read through isInitialized.
     */
    public boolean initialized = false;
    /**
     * These ids are static and shared by every instance. loadBanner, loadNative and
     * showInterstitial return early when their own id is null.
     */
    public static String interstitialId;
    public static String bannerId;
    public static String nativeId;
    public static String appOpenId;

    @Override
    public final void init(Application application, @Nullable AdsHelper.InitListener listener) {
        r2_2 settingManager = r2_2.c();
        InitCallback initCallback = new InitCallback(this, application, listener);
        // Queue the callback while the SDK is initializing, or fire it at once if it already is
        synchronized (settingManager.a) {
            // Initialization is already underway, so the callback is only queued and nothing new
            // is started.
            if (settingManager.c) {
                settingManager.b.add(initCallback);
                return;
            }
            // Initialization has already finished, so b() is called on the manager and the
            // callback runs right away without initializing again.
            if (settingManager.d) {
                settingManager.b();
                initCallback.onInitializationComplete();
                return;
            }
            // The first caller marks the run as started before leaving the lock, so concurrent
            // callers take the queuing branch above.
            settingManager.c = true;
            settingManager.b.add(initCallback);
        }
        if (application == null) {
            throw new IllegalArgumentException("Context cannot be null.");
        }
        synchronized (settingManager.e) {
            // A RemoteException here is only logged, and execution still goes on to zp.c and the
            // thread dispatch below.
            try {
                settingManager.a(application);
                settingManager.f.s4(new q2_2(settingManager));
                settingManager.f.i4(new oz());
                Objects.requireNonNull(settingManager.g);
            } catch (RemoteException e) {
                l80.h("MobileAdsSettingManager initialization failed", e);
            }
            zp.c(application);
            // If jr.a's value and the zp.C8 setting are both true, initialization runs on executor
            // d80.a. Otherwise, if jr.b's value and zp.C8 are both true, it runs on d80.b. Failing
            // both, it runs synchronously on the caller's thread.
            if (!((Boolean) jr.a.e()).booleanValue() || !((Boolean) r_2.d.c.a(zp.C8)).booleanValue()) {
                if (!((Boolean) jr.b.e()).booleanValue() || !((Boolean) r_2.d.c.a(zp.C8)).booleanValue()) {
                    l80.b("Initializing on calling thread");
                    settingManager.e(application);
                } else {
                    d80.b.execute(new p2_2(settingManager, application));
                }
            } else {
                l80.b("Initializing on bg thread");
                d80.a.execute(new o2_2(settingManager, application));
            }
        }
    }

    @Override
    public final void loadBanner(@NonNull Activity activity, @NonNull ViewGroup viewGroup) {
        Context context;
        if (bannerId == null) {
            return;
        }
        Log.d("MYTAG (AdHelper)", "Loading banner...");
        g_2 adView = new g_2(activity);
        Display defaultDisplay = activity.getWindowManager().getDefaultDisplay();
        DisplayMetrics displayMetrics = new DisplayMetrics();
        defaultDisplay.getMetrics(displayMetrics);
        // Width in dp, truncated by the int cast: 1080 px at density 3.0 gives 360.
        int widthDp = (int) (displayMetrics.widthPixels / displayMetrics.density);
        if (activity.getApplicationContext() != null) {
            context = activity.getApplicationContext();
        } else {
            context = activity;
        }
        Resources resources = context.getResources();
        DisplayMetrics screenMetrics;
        int heightDp;
        // Screen height in dp, or -1 when resources, metrics or configuration are missing, which
        // selects the fixed fallback size f_2.q.
        if (resources != null && (screenMetrics = resources.getDisplayMetrics()) != null
                && resources.getConfiguration() != null) {
            heightDp = Math.round(screenMetrics.heightPixels / screenMetrics.density);
        } else {
            heightDp = -1;
        }
        // Adaptive banner: height scales with width, capped at 15% of the screen height
        f_2 adSize;
        if (heightDp == -1) {
            adSize = f_2.q;
        } else {
            // Example for a 360x740 dp screen: cap = min(90, round(111)) = 90, and since 360 ≤ 432
            // the height is round(360/320*50) = 56, so the size is 360x56. On a 300 dp tall screen
            // the cap is 45, but the 50 floor wins. At 800 dp wide, round(98.9) = 99 is cut to 90.
            int min = Math.min(90, Math.round(heightDp * 0.15f));
            int max = Math.max(Math.min(widthDp > 655 ? Math.round((widthDp / 728.0f) * 90.0f) : widthDp > 632 ? 81 : widthDp > 526 ? Math.round((widthDp / 468.0f) * 60.0f) : widthDp > 432 ? 68 : Math.round((widthDp / 320.0f) * 50.0f), min), 50);
            adSize = new f_2(widthDp, max);
        }
        // The d flag is set on whichever size was chosen, the computed one or the fallback.
        adSize.d = true;
        adView.setAdSize(adSize);
        adView.setAdUnitId(bannerId);
        // The listener attaches adView to viewGroup only after a successful load, so the container
        // keeps its old content until then.
        adView.setAdListener(new BannerListener(viewGroup, adView));
        adView.a(buildAdRequest());
    }

    @Override
    public final void showInterstitial(@NonNull Activity activity) {
        boolean minutePassed;
        boolean fromPush = false;
        if (interstitialId == null) {
            return;
        }
        if (InterstitialLoader.ad == null) {
            Log.d("MYTAG (AdHelper)", "No inter to show!");
            return;
        }
        // At least a minute must pass since the last interstitial
        if (System.currentTimeMillis() - activity.getSharedPreferences("ads", Context.MODE_PRIVATE).getLong("last_time", 0L) > 60000) {
            minutePassed = true;
        } else {
            minutePassed = false;
        }
        if (!minutePassed) {
            Log.d("MYTAG (AdHelper)", "Not time yet to show inter!");
        } else if (InterstitialLoader.showing) {
            Log.d("MYTAG (AdHelper)", "Inter is shown right now!");
        } else {
            BaseBundle extras = activity.getIntent().getExtras();
            // A launch whose intent extras carry either billing push key skips the ad entirely.
            if (extras != null && (extras.containsKey("billing_push_text") || extras.containsKey("billing_push_offer"))) {
                fromPush = true;
            }
            if (fromPush) {
                Log.d("MYTAG (AdHelper)", "Not showing when launched from push!");
                return;
            }
            // The callback is attached to the same ad before e(activity) is called on it.
            InterstitialLoader.ad.c(new InterstitialCallback(activity));
            InterstitialLoader.ad.e(activity);
        }
    }

    @Override
    public final void loadInterstitial(@NonNull Context context) {
        // There is no interstitialId check here, so InterstitialLoader.load alone decides whether
        // anything loads.
        InterstitialLoader.load(context);
    }

    @Override
    public final void loadNative(@NonNull Context context, @NonNull LayoutInflater layoutInflater, @NonNull ViewGroup viewGroup) {
        if (nativeId == null) {
            return;
        }
        Log.d("MYTAG (AdHelper)", "Loading NativeAd...");
        String adUnitId = nativeId;
        n_2 loaderFactory = p_2.f.b;
        oz adapterCreator = new oz();
        Objects.requireNonNull(loaderFactory);
        // Builds the loader for nativeId with a fresh oz, then casts it to g0_2 so the listener
        // and build calls below can be made on it.
        g0_2 loader = (g0_2) new j_2(loaderFactory, context, adUnitId, adapterCreator).d(context, false);
        NativeAdBinder nativeAdBinder = new NativeAdBinder(layoutInflater, viewGroup);
        try {
            // If this throws, the binder is not registered, but an ad loader is still built and
            // asked to load.
            loader.L3(new o20(nativeAdBinder));
        } catch (RemoteException e) {
            l80.h("Failed to add google native ad listener", e);
        }
        n7.d_2 adLoader;
        // If building from loader.j() fails, a loader over an empty a3_2 is substituted, so
        // adLoader.a below still has an object to call.
        try {
            adLoader = new n7.d_2(context, loader.j());
        } catch (RemoteException e) {
            l80.e("Failed to build AdLoader.", e);
            a3_2 emptyLoader = new a3_2();
            adLoader = new n7.d_2(context, new z2_2(emptyLoader));
        }
        adLoader.a(buildAdRequest());
    }

    @Override
    public final boolean isInitialized() {
        // Stays false until the SDK completion callback runs, even after init has returned.
        return this.initialized;
    }

    /**
     * Creates a new request from an untouched builder on each call.
     */
    public static n7.e_2 buildAdRequest() {
        return new n7.e_2(new n7.e_2.a_2());
    }
}
