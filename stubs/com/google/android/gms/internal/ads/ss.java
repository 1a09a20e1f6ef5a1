// Stand-in for Google Mobile Ads internals: the AES key size check.
package com.google.android.gms.internal.ads;

public class ss {
    public static void a(int size) {
    }
}
