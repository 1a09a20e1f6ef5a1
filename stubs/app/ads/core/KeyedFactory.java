// Stand-in for Google Mobile Ads internals: a dependency picked by key.
package app.ads.core;

public class KeyedFactory implements Dependency {
    public KeyedFactory(Dependency source, int key) {
    }
}
