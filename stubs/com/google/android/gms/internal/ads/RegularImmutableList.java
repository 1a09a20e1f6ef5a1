// Stand-in for Google Mobile Ads internals: an immutable list with its size.
package com.google.android.gms.internal.ads;

public class RegularImmutableList<E> extends ImmutableList<E> {
    public static final RegularImmutableList<Object> EMPTY = new RegularImmutableList<>();
    public int size;

    public Object get(int index) {
        // Gives null for any index here; Guava returns the element or throws when out of range.
        return null;
    }
}
