/*
 * Entry-set view over a ComparableMap: add, remove, contains, clear, size and iteration all go
 * straight to the backing map, so changes through either side show in the other.
 */
package app.ads.core;

import java.util.AbstractSet;
import java.util.Iterator;
import java.util.Map;

public final class MapEntrySet extends AbstractSet {
  public final ComparableMap map;

  public MapEntrySet(ComparableMap map) {
    this.map = map;
  }

  @Override
  public final boolean add(Object obj) {
    Map.Entry entry = (Map.Entry) obj;
    if (contains(entry)) {
      return false;
    }

    // The entry's key is cast to Comparable, so an entry with any other key type throws
    // ClassCastException.
    this.map.put((Comparable) entry.getKey(), entry.getValue());
    return true;
  }

  @Override
  public final void clear() {
    this.map.clear();
  }

  @Override
  public final boolean contains(Object obj) {
    Map.Entry entry = (Map.Entry) obj;
    Object value = this.map.get(entry.getKey());
    Object entryValue = entry.getValue();

    // An entry counts only when the map's value for its key matches the entry's value; the
    // identity check makes an entry with a null value match a key that is absent from the map.
    return value == entryValue ||
      (value != null && value.equals(entryValue));
  }

  @Override
  public final Iterator<Map.Entry> iterator() {
    return new MapEntryIterator(this.map);
  }

  @Override
  public final boolean remove(Object obj) {
    Map.Entry entry = (Map.Entry) obj;
    // The key is removed only when its value matches too, so an entry with a stale value leaves
    // the map unchanged and returns false.
    if (contains(entry)) {
      this.map.remove(entry.getKey());
      return true;
    }
    return false;
  }

  @Override
  public final int size() {
    return this.map.size();
  }
}
