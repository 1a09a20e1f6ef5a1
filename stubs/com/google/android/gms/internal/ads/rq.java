// Stand-in for Google Mobile Ads internals: the AES-EAX parameters.
package com.google.android.gms.internal.ads;

public class rq {
    public int w() {
        return 0;
    }
}
