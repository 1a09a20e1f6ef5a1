// Stand-in for Google Mobile Ads internals: the advertising id info message.
package com.google.android.gms.internal.ads;

import app.ads.core.AdIdInfoBuilder;

public class ry {
    public static AdIdInfoBuilder q0() {
        return new AdIdInfoBuilder();
    }

    public static void b0(Object info, boolean limitAdTracking) {
    }

    public static void j0(Object info) {
    }
}
