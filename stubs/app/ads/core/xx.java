// Stand-in for Google Mobile Ads internals: the provider of the signal requester.
package app.ads.core;

public class xx implements DependencyProvider<wx> {
    @Override
    public wx get() {
        return null;
    }
}
