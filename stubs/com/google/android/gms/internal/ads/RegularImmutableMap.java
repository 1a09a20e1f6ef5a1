// Stand-in for Google Mobile Ads internals: an immutable map (and the empty one).
package com.google.android.gms.internal.ads;

public class RegularImmutableMap<K, V> extends ImmutableMap<K, V> {
    public static final ImmutableMap<Object, Object> EMPTY = new RegularImmutableMap<>();
}
