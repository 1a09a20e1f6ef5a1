// Stand-in for Google Mobile Ads internals: the advertising id info message.
package com.google.android.gms.internal.ads;

import app.ads.core.AdIdInfoBuilder;

public class AdIdInfo {
    public static AdIdInfoBuilder newBuilder() {
        return new AdIdInfoBuilder();
    }

    public static void setLimitAdTracking(Object info, boolean limitAdTracking) {
    }

    public static void j0(Object info) {
    }
}
