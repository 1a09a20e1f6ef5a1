// Stand-in for Google Mobile Ads internals: the error reporter.
package com.google.android.gms.internal.ads;

public class jc {
    public static jc d(Object context, Object versionInfo) {
        return new jc();
    }

    public void a(Throwable error, String where) {
    }
}
