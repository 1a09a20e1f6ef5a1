// Stand-in for Google Mobile Ads internals: the entry iterator of a ComparableMap.
package app.ads.core;

import java.util.Iterator;
import java.util.Map;

public class MapEntryIterator implements Iterator<Map.Entry> {
    private final Iterator<Map.Entry<Comparable, Object>> entries;

    public MapEntryIterator(ComparableMap map) {
        this.entries = map.entrySet().iterator();
    }

    @Override
    public boolean hasNext() {
        return entries.hasNext();
    }

    @Override
    public Map.Entry next() {
        return entries.next();
    }
}
