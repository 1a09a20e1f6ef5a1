// Stand-in for Google Mobile Ads internals: the loader singleton, also an action on ad event
// listeners.
package com.google.android.gms.internal.ads;

import android.content.Context;

import app.ads.core.AdEventListener;

public class mf implements ListenerAction<AdEventListener> {
    public static mf instance;

    public mf() {
    }

    public mf(AdLoadFailure failure) {
    }

    public void k(Context context, Object listener) {
    }

    @Override
    public void run(AdEventListener listener) {
    }
}
