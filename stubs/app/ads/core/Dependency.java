// Stand-in for Google Mobile Ads internals: a dependency of the ad graph.
package app.ads.core;

public interface Dependency<T> {
}
