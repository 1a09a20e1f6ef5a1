// Stand-in for Google Mobile Ads internals: the AES-EAX key.
package com.google.android.gms.internal.ads;

public class pq {
    public static it A() {
        return new it<>(new pq());
    }

    public static void E(pq key, zzgex value) {
    }

    public static void D(pq key, rq params) {
    }

    public static void C(pq key) {
    }
}
