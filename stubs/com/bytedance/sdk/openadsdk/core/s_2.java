// Stand-in for the Pangle SDK's context holder (shrunk name com.bytedance.sdk.openadsdk.core.s_2).
package com.bytedance.sdk.openadsdk.core;

import android.content.Context;

public final class s_2 {
    // Set when the SDK starts; tests set it.
    public static Context context;

    public static Context a() {
        return context;
    }
}
