/*
 * Shared comparator ordering Indexed objects by ascending index; any other argument type fails the
 * cast.
 */
package app.ads.core;

import java.util.Comparator;

public final class IndexedComparator implements Comparator {
    public static final Comparator INSTANCE = new IndexedComparator();

    @Override
    public final int compare(Object first, Object second) {
        return ((Indexed) first).index - ((Indexed) second).index;
    }
}
