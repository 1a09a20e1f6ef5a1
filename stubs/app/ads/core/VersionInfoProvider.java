// Stand-in for Google Mobile Ads internals: the provider of the version info.
package app.ads.core;

import com.google.android.gms.internal.ads.zzcgz;

public class VersionInfoProvider {
    public zzcgz get() {
        return null;
    }
}
