// Stand-in for Google Mobile Ads internals: a dependency provider that SignalProviderFactory and
// others implement.
package app.ads.core;

public interface BindingFactory<T> extends DependencyProvider<T> {
}
