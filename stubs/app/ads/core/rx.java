// Stand-in for Google Mobile Ads internals: a signal source.
package app.ads.core;

import android.content.Context;

import com.google.android.gms.internal.ads.SdkVersionInfo;

public class rx {
    public rx(Context context, SdkVersionInfo versionInfo, AdRequestConfig config) {
    }
}
