// Stand-in for Google Mobile Ads internals: a key format message.
package com.google.android.gms.internal.ads;

public class wq {

    public static wq A() {
        return new wq();
    }
}
