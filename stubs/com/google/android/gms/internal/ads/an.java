// Stand-in for Google Mobile Ads internals: a value target.
package com.google.android.gms.internal.ads;

public class an {
    public static void z(an target, zzfoe value) {
    }
}
