/*
 * Shared Comparator instance whose compare casts both arguments to Integer, so any non-null
 * argument of another type throws ClassCastException.
 */
package app.ads.core;

import java.util.Comparator;

public final class IntegerComparator implements Comparator {
  public static final Comparator INSTANCE = new IntegerComparator();

  @Override
  public final int compare(Object first, Object second) {
    Integer num = (Integer) first;
    Integer anotherNum = (Integer) second;
    ValueOrdering<Integer> ordering = Orderings.defaultOrdering;
    return 0;
  }
}
