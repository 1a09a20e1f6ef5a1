package app.signals.query;

import app.ads.core.cz0;

public final class QueryCacheProvider implements cz0 {
    @Override
    public final Object g() {
        // Each call returns a new cache with its own map, reading the flags at that moment.
        return new QueryInfoCache();
    }
}
