// Stand-in for the ad SDK's logger.
package logging;

import android.util.Log;

public final class Logger {
    public static void w(String tag, String message) {
        Log.w(tag, message);
    }
}
