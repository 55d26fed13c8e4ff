// Stand-in for the premium (billing) status check; no store here, so it always answers unpaid.
package premium;

import android.content.Context;

public final class Premium {
    // Only tests set this.
    public static boolean active;

    public static boolean isActive() {
        return active;
    }

    public static void check(Context context, Runnable callback) {
        callback.run();
    }
}
