// Stand-in for Google Mobile Ads internals: the SDK version info (its version string).
package com.google.android.gms.internal.ads;

public class SdkVersionInfo {
    public String versionString;
}
