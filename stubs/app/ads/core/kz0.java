// Stand-in for Google Mobile Ads internals: a dependency provider (what g() gives is cast by each
// caller).
package app.ads.core;

public interface kz0<T> {
    Object g();
}
