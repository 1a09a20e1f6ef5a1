// Stand-in for Google Mobile Ads internals: the provider of a handler.
package app.ads.core;

public class kn0 {
    public jn0 get() {
        return null;
    }
}
