// Stand-in for Google Mobile Ads internals: the shared ad settings (the preview link state and id
// under its lock).
package com.google.android.gms.ads.internal.util;

import app.ads.SharedSettings;

public class SharedAdSettings implements SharedSettings {
    public final Object lock = new Object();
    public boolean linked;
    public String linkedId;

    public void d() {
    }

    public void setLinked(boolean linked) {
    }

    public void setLinkedId(String linkedId) {
    }
}
