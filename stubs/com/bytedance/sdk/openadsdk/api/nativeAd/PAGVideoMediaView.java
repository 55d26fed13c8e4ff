// Stand-in for the Pangle SDK's video media view: holds the renderer's video view.
package com.bytedance.sdk.openadsdk.api.nativeAd;

import android.content.Context;
import android.view.View;

import nativead.NativeAdModel;

public final class PAGVideoMediaView extends PAGMediaView {
    public PAGVideoMediaView(Context context, View video, NativeAdModel ad) {
        super(context);
        addView(video, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
    }
}
