// Stand-in for Google Mobile Ads internals: the provider of a handler.
package app.ads.core;

public class gy {
    public ay get() {
        return null;
    }
}
