// Stand-in for the remote config client: no server; values come from a local map.
package config;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import adcore.ConfigKeys;

public final class AppConfig {
    private static AppConfig instance;

    public static final Settings settings = new Settings();

    public static synchronized AppConfig getInstance() {
        if (instance == null) {
            instance = new AppConfig();
        }
        return instance;
    }

    // Nothing to fetch: succeeds at once.
    public Task<Object> fetch() {
        return Tasks.forResult(null);
    }

    public static final class Settings {
        public final Store store = new Store();
    }

    public static final class Store {
        // Values set here (e.g. by tests) win over each key's default.
        public final Map<ConfigKeys, Object> values = new ConcurrentHashMap<>();

        public Object getEnum(ConfigKeys key) {
            return values.getOrDefault(key, key.defaultValue);
        }
    }
}
