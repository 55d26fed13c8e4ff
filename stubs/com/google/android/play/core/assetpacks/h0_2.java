// Stand-in for a Play Core type (shrunk name com.google.android.play.core.assetpacks.h0_2): wraps a payload.
package com.google.android.play.core.assetpacks;

public final class h0_2 {
    public final Object a;

    public h0_2(Object payload) {
        a = payload;
    }
}
