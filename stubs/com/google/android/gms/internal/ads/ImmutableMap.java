// Stand-in for Google Mobile Ads internals: an immutable map.
package com.google.android.gms.internal.ads;

public class ImmutableMap<K, V> {
}
