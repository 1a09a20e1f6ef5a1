// Stand-in for Google Mobile Ads internals: a collection view that wraps another collection.
package app.ads.core;

import java.util.Collection;

public interface WrappedCollection {
    Collection<?> unwrap();
}
