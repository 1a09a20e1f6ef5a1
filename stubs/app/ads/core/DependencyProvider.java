// Stand-in for Google Mobile Ads internals: a dependency provider (what get() gives is cast by each
// caller).
package app.ads.core;

public interface DependencyProvider<T> {
    Object get();
}
