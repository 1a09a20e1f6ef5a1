// Stand-in for Google Mobile Ads internals: a dependency provider that SignalProviderFactory and
// others implement.
package app.ads.core;

public interface cz0<T> extends kz0<T> {
}
