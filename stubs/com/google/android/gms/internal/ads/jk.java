// Stand-in for Google Mobile Ads internals: a task run for its side effect.
package com.google.android.gms.internal.ads;

public class jk {
    public void zza() {
    }
}
