/*
 * Holds one QueryCacheProvider instance, created when this class is first loaded.
 */
package app.signals.query;

public final class QueryCacheHolder {
    public static final QueryCacheProvider queryCacheProvider = new QueryCacheProvider();
}
