// Stand-in for Google Mobile Ads internals: the provider of the request configuration.
package app.ads.core;

public class fy {
    public bl0 get() {
        return null;
    }
}
