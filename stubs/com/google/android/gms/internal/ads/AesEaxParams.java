// Stand-in for Google Mobile Ads internals: the AES-EAX parameters.
package com.google.android.gms.internal.ads;

public class AesEaxParams {
    public int getIvSize() {
        return 0;
    }
}
