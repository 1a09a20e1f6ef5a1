/*
 * A binding whose get() builds a new QueryInfoCache on every call, so callers never share a cache
 * through it.
 */
package app.signals.query;

import app.ads.core.BindingFactory;

public final class QueryCacheProvider implements BindingFactory {
    @Override
    public final Object get() {
        return new QueryInfoCache();
    }
}
