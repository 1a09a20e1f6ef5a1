// Stand-in for Google Mobile Ads internals: a source error.
package com.google.android.gms.internal.ads;

public class SourceException extends Exception {

    public SourceException(int reason) {
    }
}
