// Stand-in for the Mobile Ads SDK's built native ad loader (shrunk name t7.z2_2); no network.
package t7;

import android.os.Handler;
import android.os.Looper;

import z8.n20;
import z8.o20;

public final class z2_2 {
    private final g0_2 builder;

    public z2_2(g0_2 builder) {
        this.builder = builder;
    }

    // Hands a placeholder ad for the builder's ad unit to its listener, on the main looper.
    public void a() {
        o20 listener = builder.listener;
        if (listener == null) {
            return;
        }
        String adUnitId = builder.adUnitId;
        new Handler(Looper.getMainLooper()).post(() -> listener.a(new n20(adUnitId)));
    }
}
