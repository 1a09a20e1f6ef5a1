// Stand-in for Google Mobile Ads internals: a dependency built from others.
package app.ads.core;

public class CompositeFactory implements Dependency {
    public CompositeFactory(Dependency a, Dependency b, Dependency c, Dependency d, Dependency e,
            Object f, int kind) {
    }
}
