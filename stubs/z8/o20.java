// Stand-in for the Mobile Ads SDK's wrapper of a native-ad-loaded listener (shrunk name z8.o20).
package z8;

import a8.b_2;

public final class o20 {
    private final b_2.c_2 listener;

    public o20(b_2.c_2 listener) {
        this.listener = listener;
    }

    public void a(b_2 nativeAd) {
        listener.b(nativeAd);
    }
}
