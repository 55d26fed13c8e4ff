package permissions;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

public final class PermissionHelper {
    /** Set by App.onCreate. */
    public static Context context;

    public static boolean isGranted() {
        return ContextCompat.checkSelfPermission(context, Manifest.permission.RECORD_AUDIO)
                == PackageManager.PERMISSION_GRANTED;
    }

    /** Runs onGranted (may be null) at once if the microphone is allowed, else asks for it. */
    public static void request(Activity activity, Runnable onGranted) {
        if (isGranted()) {
            if (onGranted != null) onGranted.run();
        } else if (activity != null) {
            ActivityCompat.requestPermissions(activity,
                    new String[]{Manifest.permission.RECORD_AUDIO}, 1);
        }
    }
}
