// Stand-in for Google Mobile Ads internals: a dependency made once and kept.
package app.ads.core;

public class CachedDependency<T> implements Dependency<T> {
    public static final Object UNSET = new Object();

    public CachedDependency(Dependency<T> factory) {
    }
}
