// Stand-in for Google Mobile Ads internals: a request error.
package com.google.android.gms.internal.ads;

public class zzdym extends Exception {
    public zzdym(int code) {
    }
}
