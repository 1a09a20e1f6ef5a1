// Stand-in for Google Mobile Ads internals: the assertions.
package com.google.android.gms.internal.ads;

public class v0_2 {
    public static void e(boolean expression) {
        if (!expression) {
            throw new IllegalStateException();
        }
    }

    public static <T> T f(T reference) {
        if (reference == null) {
            throw new IllegalStateException();
        }
        return reference;
    }
}
