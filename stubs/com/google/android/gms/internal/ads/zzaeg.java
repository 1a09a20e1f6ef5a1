// Stand-in for Google Mobile Ads internals: a playback error.
package com.google.android.gms.internal.ads;

public class zzaeg extends Exception {

    public static zzaeg a(zzafr cause, int code) {
        return new zzaeg();
    }
}
