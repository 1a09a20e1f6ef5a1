// Stand-in for Google Mobile Ads internals: the provider of the request configuration.
package app.ads.core;

public class AdRequestConfigProvider {
    public AdRequestConfig get() {
        return null;
    }
}
