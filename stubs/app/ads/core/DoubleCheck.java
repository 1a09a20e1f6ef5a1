// Stand-in for Google Mobile Ads internals: the double-check wrapper of providers.
package app.ads.core;

public class DoubleCheck {
    public static Lazy lazy(DependencyProvider provider) {
        return new Lazy();
    }
}
