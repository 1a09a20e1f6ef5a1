// Stand-in for Google Mobile Ads internals: the shared ad state (context, version info and
// settings).
package com.google.android.gms.internal.ads;

import app.ads.SharedSettings;

public class SharedAdState {
    public Object context;
    public Object versionInfo;

    public SharedSettings getSettings() {
        return null;
    }
}
