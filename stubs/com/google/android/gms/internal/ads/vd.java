// Stand-in for Google Mobile Ads internals: the shared ad state (context e, version f, settings
// f()).
package com.google.android.gms.internal.ads;

import app.ads.SharedSettings;

public class vd {
    public Object e;
    public Object f;

    public SharedSettings f() {
        return null;
    }
}
