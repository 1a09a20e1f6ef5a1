// Stand-in for Google Mobile Ads internals: the provider of a handler.
package app.ads.core;

public class c50 {
    public q40 get() {
        return null;
    }
}
