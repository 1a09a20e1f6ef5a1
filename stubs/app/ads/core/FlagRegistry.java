// Stand-in for Google Mobile Ads internals: the loaded flag values (one store under the names the
// code reads).
package app.ads.core;

import java.util.HashMap;
import java.util.Map;

public class FlagRegistry {
    public static final FlagRegistry instance = new FlagRegistry();
    public static final FlagRegistry shared = instance;
    public final Values values = new Values();
    public final Values store = values;
    public final Values reader = values;

    public static class Values {
        private final Map<ConfigKey<?>, Object> map = new HashMap<>();

        @SuppressWarnings("unchecked")
        public synchronized <T> T get(ConfigKey<T> key) {
            return (T) map.get(key);
        }

        public synchronized <T> void put(ConfigKey<T> key, T value) {
            map.put(key, value);
        }
    }
}
