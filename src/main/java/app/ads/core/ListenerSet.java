/*
 * Listener set for LoadListener entries; all of its behavior comes from ListenerSetBase working on
 * the given entry set.
 */
package app.ads.core;

import com.google.android.gms.internal.ads.ListenerSetBase;

import java.util.Set;

public final class ListenerSet extends ListenerSetBase<LoadListener> {
  public ListenerSet(Set<ListenerEntry<LoadListener>> set) {
    super(set);
  }
}
