// Stand-in for Google Mobile Ads internals: the loader singleton c, also an action on ad event
// listeners.
package com.google.android.gms.internal.ads;

import android.content.Context;

import app.ads.core.AdEventListener;

public class mf implements uf<AdEventListener> {
    public static mf c;

    public mf() {
    }

    public mf(zzdkm failure) {
    }

    public void k(Context context, Object listener) {
    }

    @Override
    public void a(AdEventListener listener) {
    }
}
