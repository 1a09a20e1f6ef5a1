// Stand-in for Google Mobile Ads internals: the empty immutable map g.
package com.google.android.gms.internal.ads;

public class zzfqc<K, V> extends zzfon<K, V> {
    public static final zzfon<Object, Object> g = new zzfqc<>();
}
