// Stand-in for the Mobile Ads SDK's handler type (shrunk name z8.iv1).
package z8;

import android.os.Handler;
import android.os.Looper;

public final class iv1 extends Handler {
    public iv1(Looper looper) {
        super(looper);
    }
}
