// Stand-in for Google Mobile Ads internals: a protobuf byte string.
package com.google.android.gms.internal.ads;

public class zzgex {
    public static zzgex x(byte[] bytes, int offset, int size) {
        return new zzgex();
    }
}
