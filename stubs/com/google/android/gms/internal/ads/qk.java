// Stand-in for Google Mobile Ads internals: the shared provided services.
package com.google.android.gms.internal.ads;

public class qk {

    public static <T> T b() {
        return null;
    }
}
