// Stand-in for the Pangle SDK's native ad media view.
package com.bytedance.sdk.openadsdk.api.nativeAd;

import android.content.Context;
import android.widget.FrameLayout;

public class PAGMediaView extends FrameLayout {
    public String mrcTrackerKey;

    public PAGMediaView(Context context) {
        super(context);
    }

    public void setMrcTrackerKey(String key) {
        mrcTrackerKey = key;
    }
}
