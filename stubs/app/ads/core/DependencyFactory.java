// Stand-in for Google Mobile Ads internals: a dependency factory.
package app.ads.core;

public interface DependencyFactory {
    Object get();
}
