// Stand-in for Google Mobile Ads internals: the XChaCha20-Poly1305 key.
package com.google.android.gms.internal.ads;

public class vr {
    public static it z() {
        return new it<>(new vr());
    }

    public static void B(vr key) {
    }

    public static void C(vr key, zzgex value) {
    }
}
