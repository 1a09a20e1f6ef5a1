// Stand-in for Google Mobile Ads internals: the app set id store: its context and the expiry
// time of the stored id (-1: it never expires).
package com.google.android.gms.internal.appset;

import android.content.Context;

public class AppSetIdStore {
    public Context context;

    public long getExpiryTime() {
        return -1L;
    }
}
