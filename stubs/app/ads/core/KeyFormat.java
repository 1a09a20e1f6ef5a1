// Stand-in for Google Mobile Ads internals: a key format with its output prefix.
package app.ads.core;

public class KeyFormat<T> {
    public KeyFormat(T format, int outputPrefix) {
    }
}
