// Stand-in for Google Mobile Ads internals: the builder preconditions.
package com.google.android.gms.internal.ads;

public class x0_2 {
    public static <T> void e(T requirement, Class<T> type) {
    }
}
