// Stand-in for Google Mobile Ads internals: the signal flag store (values read through values.get).
package app.ads.core;

public class SignalFlagStore {
    public static final SignalFlagStore instance = new SignalFlagStore();
    public final Values values = new Values();

    public static class Values {
        public <T> T get(SignalFlag<T> key) {
            return key.defaultValue;
        }
    }
}
