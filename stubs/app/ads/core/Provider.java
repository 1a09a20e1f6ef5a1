// Stand-in for Google Mobile Ads internals: a dependency provider.
package app.ads.core;

public interface Provider {
    Object get();
}
