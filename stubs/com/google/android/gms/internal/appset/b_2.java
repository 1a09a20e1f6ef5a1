// Stand-in for Google Mobile Ads internals: the app set id store.
package com.google.android.gms.internal.appset;

import android.content.Context;

public class b_2 {
    public Context a;

    public long b() {
        return -1L;
    }
}
