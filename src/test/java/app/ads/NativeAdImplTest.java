/*
 * Exercises NativeAdImpl under Robolectric. The tests cover its key-value pair constructor, the
 * routing of event codes to overlay callbacks, and a message rule gated by a config flag. They
 * also cover getters that read through a NativeAdModel, media and logo views chosen by ad type,
 * and muting through an AdHolder's controller. AppConfig's settings store and s_2.context are
 * static and shared across tests, so tearDown resets both after each one.
 */
package app.ads;

import static org.junit.Assert.*;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.bytedance.sdk.openadsdk.api.nativeAd.PAGImageItem;
import com.bytedance.sdk.openadsdk.api.nativeAd.PAGMediaView;
import com.bytedance.sdk.openadsdk.api.nativeAd.PAGVideoMediaView;
import com.bytedance.sdk.openadsdk.core.s_2;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import adcore.AdController;
import adcore.ConfigKeys;
import adcore.ErrorEvent;
import config.AppConfig;
import model.AdData;
import model.ImageData;
import nativead.NativeAdModel;
import overlay.AdHolder;
import overlay.Callbacks;

@RunWith(RobolectricTestRunner.class)
public class NativeAdImplTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @After
    public void tearDown() {
        // The settings are static, so a flag such as SKIP_EVENT_MESSAGE set by one test would
        // otherwise still hold in the next.
        AppConfig.settings.store.values.clear();
        // s_2.context is static as well; left set, a later test expecting a null logo view would
        // get one.
        s_2.context = null;
    }

    @Test
    public void keyValuePairs() {
        // Five strings make two pairs (a=1, b=2); the trailing "c" has no partner and is not
        // counted, so index 1 is the pair b=2.
        NativeAdImpl pairs = new NativeAdImpl(new String[]{"a", "1", "b", "2", "c"});
        assertEquals(2, pairs.getCount());
        assertEquals("b", pairs.getKey(1));
        assertEquals("2", pairs.getValue(1));
    }

    @Test
    public void eventsRouteByCode() {
        Callbacks cb = new Callbacks();
        NativeAdImpl impl = new NativeAdImpl(cb);
        // Seven codes go in but only six events are expected, so one of these codes must raise no
        // callback at all.
        for (int code : new int[]{8152, 8153, 8155, 8160, 8161, 8162, 8154}) {
            impl.handleEvent(new ErrorEvent(code, null));
        }
        assertEquals(Arrays.asList("onLMDOverlayOpened", "onLMDOverlayClicked", "onLMDOverlayClose",
                "onLMDOverlayFailedToOpen", "onLMDOverlayFailedToOpen", "onLMDOverlayFailedToOpen"), cb.events);
        // The fifth event carries its code as a string under "error", so a failure callback
        // reports which code caused it.
        assertEquals(Collections.singletonMap("error", "8161"), cb.eventParams.get(4));

        cb.lastData = "data";
        cb.overlayOpen = true;
        // Code 8157 is expected to clear the stored message and data and mark the overlay closed,
        // without adding to the six events.
        impl.handleEvent(new ErrorEvent(8157, "gone"));
        assertNull(cb.lastMessage);
        assertNull(cb.lastData);
        assertFalse(cb.overlayOpen);
        assertEquals(6, cb.events.size());
    }

    @Test
    public void messageRule() {
        Callbacks cb = new Callbacks();
        NativeAdImpl impl = new NativeAdImpl(cb);
        impl.handleEvent(new ErrorEvent(1, "first"));
        // An empty message is expected not to overwrite the stored one, so "first" survives.
        impl.handleEvent(new ErrorEvent(1, ""));
        assertEquals("first", cb.lastMessage);
        // Once the config flag is true, even a non-empty message is left unrecorded.
        AppConfig.settings.store.values.put(ConfigKeys.SKIP_EVENT_MESSAGE, true);
        impl.handleEvent(new ErrorEvent(1, "second"));
        assertEquals("first", cb.lastMessage);
    }

    @Test
    public void gettersOverModel() {
        // With a null model every getter is expected to return null rather than throw; the same
        // holds below for a model whose adData is unset.
        NativeAdImpl none = new NativeAdImpl(null);
        assertNull(none.getTitle());
        assertNull(none.getMediaView());
        assertNull(none.getAdLogoView());
        NativeAdModel model = new NativeAdModel(context);
        NativeAdImpl impl = new NativeAdImpl(model);
        assertNull(impl.getDescription());
        assertNull(impl.getIcon());

        AdData data = new AdData();
        data.title = "T";
        data.description = "D";
        data.buttonText = "B";
        data.icon = new ImageData("icon.png", 8, 9);
        // The data is attached after the impl is built, so the getters must read the model on each
        // call.
        model.adData = data;
        assertEquals("T", impl.getTitle());
        assertEquals("D", impl.getDescription());
        assertEquals("B", impl.getButtonText());
        PAGImageItem icon = impl.getIcon();
        assertEquals("icon.png", icon.url);
        // ImageData's last argument becomes the item's height: ("icon.png", 8, 9) gives a height
        // of 9.
        assertEquals(9, icon.height);
    }

    @Test
    public void mediaViewByTypeAndLogo() {
        // The media and logo views are built only while s_2.context is set; clearing it at the end
        // makes getAdLogoView return null.
        s_2.context = context;
        NativeAdModel model = new NativeAdModel(context);
        model.adData = new AdData();
        NativeAdImpl impl = new NativeAdImpl(model);
        View video = new View(context);
        // The video view is given a parent first, so being found as child 0 below shows it was
        // moved into the media view, which Android requires to be detached first.
        new FrameLayout(context).addView(video);
        model.mediaRenderer = () -> video;
        // Types 5, 15 and 50 are expected to give a video media view that wraps the renderer's
        // view.
        for (int type : new int[]{5, 15, 50}) {
            model.adData.type = type;
            PAGMediaView view = impl.getMediaView();
            assertTrue(view instanceof PAGVideoMediaView);
            assertSame(video, view.getChildAt(0));
        }
        model.adData.images = new ArrayList<>(List.of(new ImageData("a.png", 1, 1), new ImageData("b.png", 1, 1)));
        // Types 3, 33 and 16 with two images give one child, the model's pictureView, not one view
        // per image.
        for (int type : new int[]{3, 33, 16}) {
            model.adData.type = type;
            PAGMediaView view = impl.getMediaView();
            assertEquals(1, view.getChildCount());
            assertSame(model.pictureView, view.getChildAt(0));
        }
        // Type 7 falls in neither group, so no media view is returned.
        model.adData.type = 7;
        assertNull(impl.getMediaView());

        View logo = impl.getAdLogoView();
        assertTrue(logo instanceof ImageView);
        // A click on the logo is expected to count once in the model's clicks.
        logo.performClick();
        assertEquals(1, model.clicks);
        s_2.context = null;
        assertNull(impl.getAdLogoView());
    }

    @Test
    public void videoMuteFollowsTheFlag() {
        AdHolder holder = new AdHolder();
        holder.controller = new AdController();
        NativeAdImpl impl = new NativeAdImpl(holder);
        // The flag is passed to the holder's controller in both directions.
        impl.setVideoMute(true);
        assertTrue(holder.controller.muted);
        impl.setVideoMute(false);
        assertFalse(holder.controller.muted);
    }
}
