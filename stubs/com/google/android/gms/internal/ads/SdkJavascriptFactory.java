// Stand-in for Google Mobile Ads internals: the JavaScript engine factory (its context, script
// source and version info).
package com.google.android.gms.internal.ads;

import android.content.Context;

public class SdkJavascriptFactory {
    public Context context;
    public String source;
    public SdkVersionInfo versionInfo;
}
