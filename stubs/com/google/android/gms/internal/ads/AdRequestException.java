// Stand-in for Google Mobile Ads internals: a request error.
package com.google.android.gms.internal.ads;

public class AdRequestException extends Exception {
    public AdRequestException(int code) {
    }
}
