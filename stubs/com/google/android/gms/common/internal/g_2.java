// Stand-in for Play services: Preconditions (checkNotNull).
package com.google.android.gms.common.internal;

public class g_2 {

    public static <T> T f(T reference, Object message) {
        if (reference == null) {
            throw new NullPointerException(String.valueOf(message));
        }
        return reference;
    }
}
