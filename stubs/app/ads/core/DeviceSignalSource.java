// Stand-in for Google Mobile Ads internals: the source of device signals (its context).
package app.ads.core;

import android.content.Context;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;

public class DeviceSignalSource {
    public Context context;

    public static ResolveInfo resolveUri(PackageManager packageManager, String uri) {
        return null;
    }
}
