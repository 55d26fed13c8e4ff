/*
 * Robolectric tests for the ad flow: network startup, banner sizing, the interstitial minute rule
 * and push exclusion, ads on the main screen, and premium suppression. setUp resets the shared SDK
 * object, InterstitialLoader's statics and the ads prefs, reruns AdsHelper.init and drains the
 * main looper; the first test checks that this leaves a started network and a loaded interstitial.
 * Dialogs stand for shown interstitials, so shown() counts them after idling.
 */
package adshelper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import com.belvitra.microphone.App;
import com.belvitra.microphone.R;
import com.belvitra.microphone.components.MainActivity;
import com.google.android.gms.ads.nativead.NativeAdView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import n7.g_2;
import n7.l_2;
import premium.Premium;
import t7.r2_2;

@RunWith(RobolectricTestRunner.class)
public class AdManagerTest {
    private App app;

    @Before
    public void setUp() {
        app = (App) RuntimeEnvironment.getApplication();
        idle(); // lets the App's own interstitial load finish
        // Starts the SDK afresh as App.onCreate does, whatever earlier tests left
        r2_2 sdk = r2_2.c();
        sdk.c = false;
        sdk.d = false;
        sdk.b.clear();
        InterstitialLoader.ad = null;
        InterstitialLoader.showing = false;
        // commit writes synchronously, so nothing is left pending when init runs.
        app.getSharedPreferences("ads", 0).edit().clear().commit();
        AdsHelper.init(app);
        idle();
    }

    @After
    public void tearDown() {
        // Premium is static, so it is reset here even if premiumSkipsAllAds fails midway.
        Premium.active = false;
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void lastShownMinuteAgo() {
        // Sets the time 61 seconds back, just past the one-minute gap that the interstitial rule
        // needs.
        app.getSharedPreferences("ads", 0).edit()
                .putLong("last_time", System.currentTimeMillis() - 61000).commit();
    }

    private static int shown() {
        idle();
        // Idles first so dialogs shown by posted tasks are counted; the count covers every dialog
        // shown in this test.
        return ShadowDialog.getShownDialogs().size();
    }

    private static void dismiss() {
        ShadowDialog.getLatestDialog().dismiss();
        // Idling lets the work that follows the dismissal, such as loading the next interstitial,
        // complete.
        idle();
    }

    private static CharSequence text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText();
    }

    @Test
    public void initStartsNetworkAndLoadsFirstInterstitial() {
        // setUp ran AdsHelper.init on a fresh SDK with no interstitial
        assertTrue(AdsHelper.network.isInitialized());
        assertNotNull(InterstitialLoader.ad);
        // Once started, a later init completes at once
        AdManager later = new AdManager();
        later.init(app, null);
        assertTrue(later.isInitialized());
    }

    @Test
    public void bannerSizeFollowsWidthWithFloorAndCap() {
        // {screen width dp, screen height dp, banner height dp}
        int[][] cases = {{431, 1000, 67}, {433, 1000, 68}, {526, 1000, 68}, {600, 1000, 77},
                {632, 1000, 81}, {633, 1000, 81}, {655, 1000, 81}, {700, 1000, 87},
                {800, 1000, 90}, {411, 400, 60}, {411, 300, 50}};
        // Heights rise with width, from 67 at 431 dp to a cap of 90 at 800 dp; the last two rows
        // show the height limits, with 400 dp high giving 60 and 300 dp giving 50.
        for (int[] c : cases) {
            // At mdpi one dp is one pixel, so measured sizes compare directly with the dp values.
            RuntimeEnvironment.setQualifiers("w" + c[0] + "dp-h" + c[1] + "dp-mdpi");
            Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
            FrameLayout container = new FrameLayout(activity);
            AdsHelper.network.loadBanner(activity, container);
            idle();
            View banner = container.getChildAt(0);
            // Unspecified specs (0) let the banner report its own preferred size.
            banner.measure(0, 0);
            String at = c[0] + "x" + c[1];
            assertEquals(at, c[0], banner.getMeasuredWidth());
            assertEquals(at, c[2], banner.getMeasuredHeight());
        }
    }

    @Test
    public void interstitialShowsOncePerMinuteAndNeverFromPush() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        SharedPreferences prefs = activity.getSharedPreferences("ads", 0);
        // With no loaded ad, showInterstitial shows nothing.
        InterstitialLoader.ad = null;
        AdsHelper.network.showInterstitial(activity);
        assertEquals(0, shown());

        InterstitialLoader.load(activity);
        idle();
        l_2 first = InterstitialLoader.ad;
        long before = System.currentTimeMillis();
        AdsHelper.network.showInterstitial(activity);
        assertEquals(1, shown());
        assertTrue(InterstitialLoader.showing);
        // last_time is stamped when the ad shows.
        assertTrue(prefs.getLong("last_time", 0) >= before);
        dismiss();
        assertFalse(InterstitialLoader.showing);
        assertNotNull(InterstitialLoader.ad);
        // Dismissal loads a different interstitial in place of the one shown.
        assertNotSame(first, InterstitialLoader.ad);

        AdsHelper.network.showInterstitial(activity);
        assertEquals(1, shown()); // within the minute
        lastShownMinuteAgo();
        AdsHelper.network.showInterstitial(activity);
        assertEquals(2, shown());
        lastShownMinuteAgo();
        AdsHelper.network.showInterstitial(activity);
        // Even past the minute, nothing new shows while showing is true.
        assertEquals(2, shown()); // one is on screen
        dismiss();

        lastShownMinuteAgo();
        // Activities opened with either billing push extra never show an interstitial, even past
        // the minute.
        for (String extra : new String[] {"billing_push_text", "billing_push_offer"}) {
            Intent push = new Intent(app, Activity.class).putExtra(extra, "x");
            AdsHelper.network.showInterstitial(Robolectric.buildActivity(Activity.class, push).setup().get());
            assertEquals(extra, 2, shown());
        }
        // The same call from a normal activity then shows, which proves the minute had passed.
        AdsHelper.network.showInterstitial(activity);
        assertEquals(3, shown());
    }

    @Test
    public void mainScreenShowsBannerNativeAdAndInterstitials() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = controller.get();
        // A pause and resume, as on returning to the screen, must not add a second banner.
        controller.pause().resume();
        idle();
        ViewGroup banner = main.findViewById(R.id.activityContainer);
        assertEquals(1, banner.getChildCount());
        assertTrue(banner.getChildAt(0) instanceof g_2);

        ViewGroup box = main.findViewById(R.id.nativeAdContainer);
        assertEquals(1, box.getChildCount());
        NativeAdView ad = (NativeAdView) box.getChildAt(0);
        // The native view's texts must match the ad's fields one for one.
        assertEquals(ad.nativeAd.c(), text(ad, R.id.ad_headline));
        assertEquals(ad.nativeAd.a(), text(ad, R.id.ad_text));
        assertEquals(ad.nativeAd.b(), text(ad, R.id.ad_call_to_action));

        assertEquals(0, shown());
        // The drawer's ads entry shows an interstitial at the user's request.
        main.findViewById(R.id.drawerAds).performClick();
        assertEquals(1, shown());
        dismiss();
        // Every third page selection; ViewPager2 selects the first page on its own, so the
        // second switch is the third selection
        ViewPager2 pager = main.findViewById(R.id.activityViewPager);
        for (int tab = 1; tab <= 3; tab++) {
            lastShownMinuteAgo();
            pager.setCurrentItem(tab, false);
            // Tab 1 is the second selection and shows nothing, tab 2 is the third and shows one,
            // and tab 3 is the fourth and adds none.
            assertEquals("tab " + tab, tab < 2 ? 1 : 2, shown());
        }
        dismiss();
        lastShownMinuteAgo();
        // A back press shows an interstitial and still finishes the activity.
        main.onBackPressed();
        assertEquals(3, shown());
        assertTrue(main.isFinishing());
    }

    @Test
    public void premiumSkipsAllAds() {
        Premium.active = true;
        // Cleared first, so the assertion below proves that init created no network.
        AdsHelper.network = null;
        AdsHelper.init(app);
        assertNull(AdsHelper.network);
        // The interstitial from setUp stays loaded, so the zero count below is not just for lack
        // of an ad.
        assertNotNull(InterstitialLoader.ad);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        assertEquals(0, ((ViewGroup) main.findViewById(R.id.activityContainer)).getChildCount());
        assertEquals(0, ((ViewGroup) main.findViewById(R.id.nativeAdContainer)).getChildCount());
        main.findViewById(R.id.drawerAds).performClick();
        ViewPager2 pager = main.findViewById(R.id.activityViewPager);
        for (int tab = 1; tab <= 3; tab++) {
            pager.setCurrentItem(tab, false);
        }
        main.onBackPressed();
        // Counted once at the end: the drawer click, the tab switches and the back press together
        // showed nothing.
        assertEquals(0, shown());
        // Back still finishes the screen without an ad.
        assertTrue(main.isFinishing());
    }
}
