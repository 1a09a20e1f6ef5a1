// Stand-in for Google Mobile Ads internals: a signal flag key with its default value.
package app.ads.core;

public class SignalFlag<T> {
    public final T defaultValue;

    public SignalFlag(T defaultValue) {
        this.defaultValue = defaultValue;
    }
}
