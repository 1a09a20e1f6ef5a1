// Stand-in for Google Mobile Ads internals: a request step.
package com.google.android.gms.internal.ads;

public class ca {
    public ca(int kind) {
    }
}
