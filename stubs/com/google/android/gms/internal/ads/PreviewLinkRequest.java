// Stand-in for Google Mobile Ads internals: a preview link request (its context and version info).
package com.google.android.gms.internal.ads;

import android.content.Context;

public class PreviewLinkRequest {
    public Context context;
    public SdkVersionInfo versionInfo;
}
