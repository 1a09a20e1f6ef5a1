// Stand-in for Google Mobile Ads internals: the platform version the ad SDK checks.
package app.ads.core;

import android.os.Build;

public class VersionInfo {
    public static final int sdkVersion = Build.VERSION.SDK_INT;
}
