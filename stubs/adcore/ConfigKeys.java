// Stand-in for the ad SDK's config keys, each with its default value.
package adcore;

public enum ConfigKeys {
    SKIP_EVENT_MESSAGE(Boolean.FALSE);

    public final Object defaultValue;

    ConfigKeys(Object defaultValue) {
        this.defaultValue = defaultValue;
    }
}
