// Stand-in for Google Mobile Ads internals: a holder of a set provider.
package app.ads.core;

public class SetProviderHolder {
    public Object setProvider;
}
