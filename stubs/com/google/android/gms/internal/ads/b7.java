// Stand-in for Google Mobile Ads internals: the holder of an initialization callback.
package com.google.android.gms.internal.ads;

public class b7 {
    public r9 a;
}
