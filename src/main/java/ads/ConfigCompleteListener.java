package ads;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.NonNull;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import config.AppConfig;

/**
 * Once the remote config is fetched, marks it in prefs "linking" so later starts skip the fetch.
 */
public final class ConfigCompleteListener implements OnCompleteListener<Object> {
    public final AppConfig config;
    public final Activity activity;

    public ConfigCompleteListener(AppConfig config, Activity activity) {
        this.config = config;
        this.activity = activity;
    }

    @Override
    public void onComplete(@NonNull Task<Object> task) {
        if (task.isSuccessful()) {
            activity.getSharedPreferences("linking", Context.MODE_PRIVATE).edit().putBoolean("POPUP_SHOWN", true).apply();
        }
    }
}
