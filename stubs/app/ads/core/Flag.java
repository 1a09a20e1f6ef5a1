// Stand-in for Google Mobile Ads internals: a flag key that reads its own value.
package app.ads.core;

public class Flag<T> extends ConfigKey<T> {

    public Flag(T defaultValue) {
        super(defaultValue);
    }

    public T readValue() {
        return FlagRegistry.instance.values.get(this);
    }
}
