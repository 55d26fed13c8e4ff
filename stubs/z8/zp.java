// Stand-in for the Mobile Ads SDK's flag keys and flag loading (shrunk name z8.zp); no server.
package z8;

import android.content.Context;

import t7.r_2;

public final class zp {
    // Lets startup leave the calling thread when a jr switch is also on.
    public static final String C8 = "init_off_calling_thread";

    public static void c(Context context) {
        // No server: only defaults are loaded, and values already set (e.g. by tests) stay.
        r_2.d.c.b.putIfAbsent(C8, Boolean.TRUE);
    }
}
