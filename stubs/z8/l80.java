// Stand-in for the Mobile Ads SDK's logger (shrunk name z8.l80).
package z8;

import android.util.Log;

public final class l80 {
    private static final String TAG = "Ads";

    public static void b(String message) {
        Log.d(TAG, message);
    }

    public static void e(String message, Throwable error) {
        Log.e(TAG, message, error);
    }

    public static void h(String message, Throwable error) {
        Log.w(TAG, message, error);
    }
}
