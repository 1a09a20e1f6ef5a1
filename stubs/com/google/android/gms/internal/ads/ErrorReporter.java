// Stand-in for Google Mobile Ads internals: the error reporter.
package com.google.android.gms.internal.ads;

public class ErrorReporter {
    public static ErrorReporter forContext(Object context, Object versionInfo) {
        return new ErrorReporter();
    }

    public void report(Throwable error, String where) {
    }
}
