/*
 * Keeps string-keyed entries, each pairing a millisecond timestamp with a string, in a
 * synchronized map, and reads maxSize and expiryMillis from SignalFlagStore once at construction.
 * removeExpiredEntries compares timestamps with the registry clock and removes entries in
 * iteration order until it meets one still within expiryMillis.
 */
package app.signals.query;

import android.util.Pair;

import app.ads.core.SignalFlagStore;
import app.ads.core.SignalFlags;
import services.AdServiceRegistry;

import com.google.android.gms.ads.nonagon.signalgeneration.QueryInfoMap;
import com.google.android.gms.internal.ads.ErrorReporter;
import com.google.android.gms.internal.ads.SharedAdState;

import java.util.Collections;
import java.util.ConcurrentModificationException;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public final class QueryInfoCache {
    public final Map<String, Pair<Long, String>> entries;
    public final int maxSize;
    public final long expiryMillis;
    public QueryInfoCache() {
        final SignalFlagStore flagHolder = SignalFlagStore.instance;
        this.maxSize = flagHolder.values.get(SignalFlags.queryCacheMaxSize).intValue();
        this.expiryMillis = flagHolder.values.get(SignalFlags.queryCacheExpiryMillis).longValue();
        this.entries = Collections.synchronizedMap(new QueryInfoMap(this));
    }
    public final void removeExpiredEntries() {
        final long now = AdServiceRegistry.instance.clock.currentTimeMillis();
        final Set<Map.Entry<String, Pair<Long, String>>> entrySet = this.entries.entrySet();
        // The synchronized map's iterator is only safe under the map's own lock.
        synchronized (this.entries) {
            try {
                final Iterator<Map.Entry<String, Pair<Long, String>>> iterator = entrySet.iterator();
                // With expiryMillis 60000 and now 100000, an entry stamped 30000 is 70000 old and
                // is removed. An entry stamped 50000 is 50000 old, so the loop stops and no later
                // entry is checked. An age exactly equal to expiryMillis is kept.
                while (iterator.hasNext() && now - iterator.next().getValue().first.longValue() > this.expiryMillis) {
                    iterator.remove();
                }
            }
            catch (ConcurrentModificationException ex) {
                final SharedAdState reporterSource = AdServiceRegistry.instance.sharedState;
                ErrorReporter.forContext(reporterSource.context, reporterSource.versionInfo).report(ex, "QueryJsonMap.removeExpiredEntries");
            }
        }
    }
}
