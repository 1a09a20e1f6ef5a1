// Stand-in for Google Mobile Ads internals: the provider of a handler.
package app.ads.core;

public class ol0 {
    public bo get() {
        return null;
    }
}
