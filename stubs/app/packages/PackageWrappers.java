// Stand-in for Google Mobile Ads internals: the package manager wrapper.
package app.packages;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

public class PackageWrappers {
    public final Context context;

    public PackageWrappers(Context context) {
        this.context = context;
    }

    public static PackageWrappers of(Context context) {
        return new PackageWrappers(context);
    }

    public PackageInfo getPackageInfo(String packageName,
            int flags) throws PackageManager.NameNotFoundException {
        return context.getPackageManager().getPackageInfo(packageName, flags);
    }
}
