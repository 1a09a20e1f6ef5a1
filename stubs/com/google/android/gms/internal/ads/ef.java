// Stand-in for Google Mobile Ads internals: a preview link request (context a, version info b).
package com.google.android.gms.internal.ads;

import android.content.Context;

public class ef {
    public Context a;
    public SdkVersionInfo b;
}
