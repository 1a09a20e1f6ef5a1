// Stand-in for Google Mobile Ads internals: a signal source.
package app.ads.core;

import android.content.Context;

import com.google.android.gms.internal.ads.SdkVersionInfo;

public class fd0 {
    public fd0(Context context, z30 source, SdkVersionInfo versionInfo) {
    }
}
