// Stand-in for Google Mobile Ads internals: a flag key with its default value.
package app.ads.core;

import java.util.ArrayList;
import java.util.List;

public class ConfigKey<T> {
    /** Every key made, so AdFlags.initialize can load them all. */
    public static final List<ConfigKey<?>> all = new ArrayList<>();
    public final T defaultValue;

    public ConfigKey(T defaultValue) {
        this.defaultValue = defaultValue;
        all.add(this);
    }
}
