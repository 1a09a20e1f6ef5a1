// Stand-in for Google Mobile Ads internals: the provider of the version info.
package app.ads.core;

import com.google.android.gms.internal.ads.SdkVersionInfo;

public class VersionInfoProvider {
    public SdkVersionInfo get() {
        return null;
    }
}
