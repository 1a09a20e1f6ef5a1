// Stand-in for Google Mobile Ads internals: an immutable list of d items.
package com.google.android.gms.internal.ads;

public class zzfpx<E> extends zzfoj<E> {
    public static final zzfpx<Object> e = new zzfpx<>();
    public int d;

    public Object get(int index) {
        return null;
    }
}
