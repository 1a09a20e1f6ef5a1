// Stand-in for Google Mobile Ads internals: an immutable map.
package com.google.android.gms.internal.ads;

public class zzfon<K, V> {
}
