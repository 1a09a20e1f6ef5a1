// Stand-in for Google Mobile Ads internals: a provider factory.
package app.ads.core;

public class ProviderFactory {

    public ProviderFactory(int kind) {
    }
}
