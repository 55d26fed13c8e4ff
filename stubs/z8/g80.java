// Stand-in for the Mobile Ads SDK's main-thread handler holder (shrunk name z8.g80).
package z8;

import android.os.Looper;

public final class g80 {
    public static final iv1 b = new iv1(Looper.getMainLooper());
}
