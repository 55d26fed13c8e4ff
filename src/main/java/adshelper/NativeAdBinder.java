/*
 * Either fills a native ad layout or forwards to km.d0, depending on which constructor built the
 * object. The first constructor stores an inflater, a ViewGroup and native_ad_layout, which b()
 * needs. The second stores an i8_2.a_2, an aa0 and a layout id, which invoke() needs. source and
 * container are typed Object and cast inside each callback, so calling the callback that does not
 * match the constructor throws ClassCastException.
 */
package adshelper;

import android.os.RemoteException;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.belvitra.microphone.R;
import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.yandex.mobile.ads.impl.aa0;
import com.yandex.mobile.ads.impl.h60;
import com.yandex.mobile.ads.impl.i8_2;
import com.yandex.mobile.ads.impl.km;

import java.util.Objects;

import t7.w2_2;

import z8.l80;
import z8.n20;

public final class NativeAdBinder implements a8.b_2.c_2, h60.a_2 {
    public final int layoutId;
    public final Object source;
    public final Object container;

    public NativeAdBinder(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        this.source = layoutInflater;
        this.layoutId = R.layout.native_ad_layout;
        this.container = viewGroup;
    }

    public NativeAdBinder(i8_2.a_2 source, aa0 container, int layoutId) {
        this.source = source;
        this.container = container;
        this.layoutId = layoutId;
    }

    @Override
    public final void b(a8.b_2 nativeAd) {
        LayoutInflater layoutInflater = (LayoutInflater) this.source;
        ViewGroup viewGroup = (ViewGroup) this.container;
        Log.d("MYTAG (AdHelper)", "NativeAd loaded, inflating!");
        // The view is inflated without attaching, then swapped in as the container's only child.
        NativeAdView nativeAdView = (NativeAdView) layoutInflater.inflate(this.layoutId, viewGroup, false);
        viewGroup.removeAllViews();
        viewGroup.addView(nativeAdView);
        MediaView mediaView = nativeAdView.findViewById(R.id.ad_media);
        if (mediaView != null) {
            nativeAdView.setMediaView(mediaView);
            nativeAdView.getMediaView().setImageScaleType(ImageView.ScaleType.FIT_XY);
            // The media content is set on the view only when A() returns false or the call throws,
            // since handled stays false in both cases.
            if (nativeAd.d() != null) {
                w2_2 mediaContent = (w2_2) nativeAd.d();
                Objects.requireNonNull(mediaContent);
                boolean handled = false;
                try {
                    handled = mediaContent.a.A();
                } catch (RemoteException e) {
                    l80.e("", e);
                }
                if (!handled) {
                    nativeAdView.getMediaView().setMediaContent(nativeAd.d());
                }
            }
        }
        TextView headlineView = nativeAdView.findViewById(R.id.ad_headline);
        TextView bodyView = nativeAdView.findViewById(R.id.ad_text);
        Button button = nativeAdView.findViewById(R.id.ad_call_to_action);
        ImageView imageView = nativeAdView.findViewById(R.id.ad_image_icon);
        // Each view is registered only if the layout has it, but the headline and body text are
        // set unconditionally below, so the layout must contain ad_headline and ad_text.
        if (headlineView != null) {
            nativeAdView.setHeadlineView(headlineView);
        }
        if (bodyView != null) {
            nativeAdView.setBodyView(bodyView);
        }
        if (button != null) {
            nativeAdView.setCallToActionView(button);
        }
        if (imageView != null) {
            nativeAdView.setIconView(imageView);
        }
        ((TextView) nativeAdView.getHeadlineView()).setText(nativeAd.c());
        ((TextView) nativeAdView.getBodyView()).setText(nativeAd.a());
        // Reading the icon requires the ad to be an n20, and the drawable is applied only when its
        // c field is non-null.
        n20 adImpl = (n20) nativeAd;
        if (adImpl.c != null) {
            ((ImageView) nativeAdView.getIconView()).setImageDrawable(adImpl.c.b);
        }
        if (nativeAd.b() != null) {
            ((Button) nativeAdView.getCallToActionView()).setText(nativeAd.b());
        }
        // The ad is bound only after every asset view has been registered and filled.
        nativeAdView.setNativeAd(nativeAd);
    }

    @Override
    public final void invoke(Object obj) {
        // Passes the three stored values and the ad object, cast to i8_2, on to km.d0.
        km.d0((i8_2.a_2) this.source, (aa0) this.container, this.layoutId, (i8_2) obj);
    }
}
