// Stand-in for Google Mobile Ads internals: the SDK version info (its version string a).
package com.google.android.gms.internal.ads;

public class zzcgz {
    public String a;
}
