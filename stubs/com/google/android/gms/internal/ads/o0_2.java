// Stand-in for Google Mobile Ads internals: a signal client holding its value b.
package com.google.android.gms.internal.ads;

public class o0_2 {
    public Object b;
}
