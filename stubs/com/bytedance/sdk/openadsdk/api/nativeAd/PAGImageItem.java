// Stand-in for the Pangle SDK's native ad image item.
package com.bytedance.sdk.openadsdk.api.nativeAd;

public final class PAGImageItem {
    public final String url;
    public final int width;
    public final int height;
    public final double duration;

    public PAGImageItem(String url, int width, int height, double duration) {
        this.url = url;
        this.width = width;
        this.height = height;
        this.duration = duration;
    }
}
