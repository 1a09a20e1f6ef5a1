// Stand-in for Google Mobile Ads internals: a dependency picked by index.
package app.ads.core;

public class IndexedFactory implements Dependency {
    public IndexedFactory(Dependency source, int index) {
    }
}
