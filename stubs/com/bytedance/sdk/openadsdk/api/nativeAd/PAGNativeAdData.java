// Stand-in for the Pangle SDK's native ad data interface.
package com.bytedance.sdk.openadsdk.api.nativeAd;

import android.view.View;

public interface PAGNativeAdData {
    String getTitle();

    String getDescription();

    String getButtonText();

    PAGImageItem getIcon();

    PAGMediaView getMediaView();

    View getAdLogoView();
}
