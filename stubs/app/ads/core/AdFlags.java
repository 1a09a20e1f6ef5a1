// Stand-in for Google Mobile Ads internals: the ad flags the code reads, with plain defaults.
package app.ads.core;

import android.content.Context;

public class AdFlags {
    public static final ConfigKey<Boolean> initializationEnabled = new ConfigKey<>(true);
    public static final Flag<Boolean> timeoutEnabled = new Flag<>(false);
    public static final Flag<Integer> timeoutMillis = new Flag<>(5000);
    public static final Flag<String> PREVIEW_LINK_URL = new Flag<>("");
    public static final Flag<Boolean> SAVE_PREVIEW_LINK_STATE = new Flag<>(false);
    public static final Flag<Boolean> AD_SHIELD_ENABLED = new Flag<>(false);
    public static final Flag<Boolean> LOG_INIT_EVENTS = new Flag<>(false);
    public static final Flag<Boolean> SKIP_INIT_FINISHED_EVENT = new Flag<>(false);
    public static final Flag<String> adChoicesDescription = new Flag<>("");
    public static final Flag<Boolean> fallbackMediaEnabled = new Flag<>(false);
    public static final Flag<Boolean> customScaleTypeEnabled = new Flag<>(false);
    public static final Flag<String> viewTagIdName = new Flag<>("");
    public static final Flag<String> cookieUrl = new Flag<>("");
    public static final Flag<Boolean> adUnitConfigEnabled = new Flag<>(false);
    public static final Flag<Boolean> globalConfigEnabled = new Flag<>(false);

    /** Loads every flag's default into the registry. */
    public static void initialize(Context context) {
        for (ConfigKey<?> key : ConfigKey.all) {
            load(key);
        }
    }

    private static <T> void load(ConfigKey<T> key) {
        FlagRegistry.instance.values.put(key, key.defaultValue);
    }
}
