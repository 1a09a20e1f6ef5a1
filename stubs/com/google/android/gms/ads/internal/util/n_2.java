// Stand-in for Google Mobile Ads internals: the shared ad settings (preview link state w and id x
// under lock a).
package com.google.android.gms.ads.internal.util;

import app.ads.SharedSettings;

public class n_2 implements SharedSettings {
    public final Object a = new Object();
    public boolean w;
    public String x;

    public void d() {
    }

    public void b(boolean linked) {
    }

    public void c(String linkedId) {
    }
}
