// Stand-in for Google Mobile Ads internals: a source error.
package com.google.android.gms.internal.ads;

public class zzafr extends Exception {

    public zzafr(int reason) {
    }
}
