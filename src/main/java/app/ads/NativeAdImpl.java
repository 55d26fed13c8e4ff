/*
 * Adapts one wrapped object to several ad interfaces at once. Each method casts target to the type
 * it needs and reads or drives it: a key/value string array, overlay callbacks, an ad holder, a
 * native ad model, a banner loader or a native ad provider. The native ad getters share one
 * pattern: a null model or null ad data yields null, and otherwise they return or wrap the
 * matching field of the ad data. getMediaView builds a fresh view, records it on the model and
 * strips the listeners from the view it replaces.
 */
package app.ads;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import model.AdData;
import model.ImageData;

import com.bytedance.sdk.openadsdk.api.nativeAd.PAGImageItem;
import com.bytedance.sdk.openadsdk.api.nativeAd.PAGMediaView;
import com.bytedance.sdk.openadsdk.api.nativeAd.PAGNativeAdData;
import com.bytedance.sdk.openadsdk.api.nativeAd.PAGVideoMediaView;
import com.bytedance.sdk.openadsdk.core.s_2;
import com.google.android.play.core.assetpacks.h0_2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Objects;

import adloader.BannerLoader;

import imageload.ImageLoader;
import imagerequest.ImageRequestFactory;

import nativead.MediaRenderer;

import provider.AdProviderUtil;
import provider.NativeAdProvider;

import config.AppConfig;

import overlay.AdHolder;
import overlay.Callbacks;

import res.ResourceUtil;

import tracking.MrcTracker;

import adcore.AdController;
import adcore.AdEvent;
import adcore.AdSource;
import adcore.BannerAd;
import adcore.ConfigKeys;
import adcore.ErrorEvent;
import adcore.NativeAdBase;

public final class NativeAdImpl implements AdSource, NativeAdProvider, PAGNativeAdData, NativeAdBase {
    /**
     * Shared by every method, so its runtime type must match the cast the called method performs;
     * a mismatch throws ClassCastException.
     */
    public final Object target;

    public NativeAdImpl(final Object source) {
        this.target = source;
    }
    // The wrapped array holds alternating key/value entries.
    public int getCount() {
        // Integer division drops an unpaired last element, so an array of length 5 gives 2 pairs.
        return ((String[]) target).length / 2;
    }
    public String getKey(final int index) {
        // The key of pair i sits at slot 2i, so index 1 reads slot 2. An index past the last pair
        // throws ArrayIndexOutOfBoundsException.
        return ((String[]) target)[index * 2];
    }
    public String getValue(final int index) {
        // The value of pair i directly follows its key, at slot 2i+1.
        return ((String[]) target)[index * 2 + 1];
    }

    /**
     * Treats the event as an ErrorEvent and the target as overlay callbacks. The message is stored
     * first, and then the code selects which callback fires.
     */
    public void handleEvent(AdEvent event) {
        Callbacks callbacks = (Callbacks) target;
        // A null target stops here with NullPointerException before any state changes, because
        // casting null succeeds.
        Objects.requireNonNull(callbacks);
        ErrorEvent error = (ErrorEvent) event;
        if (!TextUtils.isEmpty(error.message)) {
            // A non-empty message replaces lastMessage unless the SKIP_EVENT_MESSAGE setting is
            // true.
            if (!(Boolean) AppConfig.settings.store.getEnum(ConfigKeys.SKIP_EVENT_MESSAGE)) {
                callbacks.lastMessage = error.message;
            }
        }
        // Codes not listed match no case, so no callback fires, although the message may already
        // have been stored above.
        switch (error.code) {
            case 8152: {
                callbacks.fire("onLMDOverlayOpened");
                break;
            }
            case 8160:
            case 8161:
            case 8162: {
                // All three codes fire the same failure callback and pass the code as a string
                // under the key error, so 8161 becomes "8161".
                HashMap<String, String> params = new HashMap<>();
                params.put("error", String.valueOf(error.code));
                callbacks.fireWithParams("onLMDOverlayFailedToOpen", params);
                break;
            }
            case 8153: {
                callbacks.fire("onLMDOverlayClicked");
                break;
            }
            case 8155: {
                callbacks.fire("onLMDOverlayClose");
                break;
            }
            case 8157: {
                // Resets the stored message, data and open flag, and fires no callback.
                callbacks.lastMessage = null;
                callbacks.lastData = null;
                callbacks.overlayOpen = false;
                break;
            }
        }
    }

    @Override
    public void setVideoMute(boolean mute) {
        // Without a controller, the mute request is dropped with no error.
        AdController controller = ((AdHolder) target).controller;
        if (controller != null) {
            controller.mute(mute);
        }
    }

    @Override
    public View getAdLogoView() {
        nativead.NativeAdModel original = ((nativead.NativeAdModel) target);
        // A null target returns null before any view is built.
        if (original == null) {
            return null;
        }
        ImageView im = null;
        Objects.requireNonNull(original);
        // When s_2.a() gives null, a warning is logged and null is returned instead of a logo
        // view.
        if(s_2.a() == null){
            logging.Logger.w("TTNativeAdImpl","getAdLogoView mContext == null");
        } else {
            im = new ImageView(s_2.a());
            im.setImageResource(res.ResourceUtil.getDrawableId(s_2.a(), "tt_ad_logo_new"));
            // Clicks on the logo go to a listener built from the ad model.
            im.setOnClickListener(new nativead.ClickListener(original));
        }

        return im;
    }



    @Override
    public String getButtonText() {
        nativead.NativeAdModel original = ((nativead.NativeAdModel) target);
        if (original == null) {
            return null;
        }
        AdData data = original.adData;
        if (data == null) {
            return null;
        }
        // Unlike title and description, the button text is read through a getter on the ad data
        // rather than a field.
        return data.getButtonText();
    }

    @Override
    public String getDescription() {
        nativead.NativeAdModel original = ((nativead.NativeAdModel) target);
        if (original == null) {
            return null;
        }
        AdData data = original.adData;
        if (data == null) {
            return null;
        }
        return data.description;
    }

    @Override
    public PAGImageItem getIcon() {
        nativead.NativeAdModel original = ((nativead.NativeAdModel) target);
        if (original == null) {
            return null;
        }
        AdData data = original.adData;
        if (data == null) {
            return null;
        }
        ImageData imageData = data.icon;
        // Missing icon data yields null rather than an empty image item.
        if (imageData == null) {
            return null;
        }
        // Width and height come from the icon data, and the fourth argument is passed as 0.
        return new PAGImageItem(imageData.url, imageData.width, imageData.height, 0);
    }

    @Override
    public PAGMediaView getMediaView() {
        nativead.NativeAdModel original = ((nativead.NativeAdModel) target);
        if (original == null) {
            return null;
        }
        AdData data = original.adData;
        if (data == null) {
            return null;
        }
        // Stays null, and null is returned, for a type outside both groups, a missing renderer or
        // view, or a null or empty image list.
        PAGMediaView mediaView = null;
        // Types 5, 15 and 50 render a video view; 3, 33 and 16 render the first image.
        switch (data.type) {
            case 5:
            case 15:
            case 50: {
                MediaRenderer renderer = original.mediaRenderer;
                if (renderer != null) {
                    View view = renderer.getView();
                    if (view != null) {
                        // Detaches the renderer view from its current parent first, because
                        // Android refuses to add a view that already has a parent.
                        if (view.getParent() instanceof ViewGroup) {
                            ((ViewGroup) view.getParent()).removeView(view);
                        }

                        // Strips the listeners from the video view built by an earlier call, so
                        // only the new wrapper reacts to input.
                        if (original.videoView != null) {
                            original.videoView.setOnClickListener(null);
                            original.videoView.setOnTouchListener(null);
                        }

                        PAGVideoMediaView pagVideoMediaView = new PAGVideoMediaView(original.context, view, original);
                        pagVideoMediaView.setTag(ResourceUtil.getId(s_2.a(), "tt_id_is_video_picture"), true);
                        // Without a touch listener on the model, the wrapper gets no click or
                        // touch handling.
                        if (original.touchListener != null) {
                            pagVideoMediaView.setOnClickListener(original.touchListener);
                            pagVideoMediaView.setOnTouchListener(original.touchListener);
                        }
                        // Stored on the model so that the next call can strip this view's
                        // listeners.
                        original.videoView = pagVideoMediaView;
                        pagVideoMediaView.setLayoutParams(new ViewGroup.LayoutParams(
                                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                        mediaView = pagVideoMediaView;
                    }
                }
                break;
            }
            case 3:
            case 33:
            case 16:
                // Only the first image is shown, and any further entries are ignored.
                ArrayList<ImageData> images = data.images;

                if (images != null && !images.isEmpty()) {
                    ImageView im = new ImageView(original.context);
                    im.setScaleType(ImageView.ScaleType.FIT_CENTER);
                    // The request built from the first image data loads that image into the new
                    // ImageView.
                    ImageLoader.Builder builder = (ImageLoader.Builder) ImageRequestFactory.create(images.get(0));
                    builder.into(im);

                    mediaView = new PAGMediaView(original.context);
                    mediaView.setLayoutParams(new ViewGroup.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                    // The image fills the container in both directions.
                    mediaView.addView(im, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                    // Here the listeners go on the inner image rather than on the container,
                    // unlike in the video branch.
                    if (original.touchListener != null) {
                        im.setOnClickListener(original.touchListener);
                        im.setOnTouchListener(original.touchListener);
                    }
                    im.setTag(ResourceUtil.getId(s_2.a(), "tt_id_is_video_picture"), true);
                    // The image view from an earlier call loses its listeners before the model
                    // points at the new one.
                    if (original.pictureView != null) {
                        original.pictureView.setOnClickListener(null);
                        original.pictureView.setOnTouchListener(null);
                    }
                    original.pictureView = im;
                }
                break;
        }
        if (mediaView != null) {
            // A view from either branch gets a tracker key computed from the ad data before it is
            // returned.
            mediaView.setMrcTrackerKey(MrcTracker.getKey(data));
        }
        return mediaView;
    }

    @Override
    public String getTitle() {
        nativead.NativeAdModel original = ((nativead.NativeAdModel) target);
        if (original == null) {
            return null;
        }
        AdData data = original.adData;
        if (data == null) {
            return null;
        }
        return data.title;
    }

    @Override
    public Object getPlayCoreAd() {
        // Casts target to a native ad provider and wraps its payload in a new h0_2 on every call.
        return new h0_2(AdProviderUtil.getPayload((NativeAdProvider) target));
    }

    @Override
    public BannerAd getBannerAd(){
        BannerLoader loader = (BannerLoader)this.target;
        // Passes the loader's own ad info with the format "BANNER" and null for the other
        // arguments, so each call builds a new banner ad.
        return loader.load(loader.adInfo,null,"BANNER",null,null).build();
    }
}
