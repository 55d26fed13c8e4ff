// Stand-in for the Mobile Ads SDK's call that builds a native ad loader builder (shrunk name t7.j_2).
package t7;

import android.content.Context;

import z8.oz;

public final class j_2 {
    private final n_2 factory;
    private final String adUnitId;

    public j_2(n_2 factory, Context context, String adUnitId, oz adapterCreator) {
        this.factory = factory;
        this.adUnitId = adUnitId;
    }

    // Returns a g0_2.
    public Object d(Context context, boolean remote) {
        return factory.a(adUnitId);
    }
}
