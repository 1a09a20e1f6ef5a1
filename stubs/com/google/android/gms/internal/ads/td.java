// Stand-in for Google Mobile Ads internals: a provided service object.
package com.google.android.gms.internal.ads;

public class td {

    public td(int kind) {
    }
}
