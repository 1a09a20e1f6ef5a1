// Stand-in for Google Mobile Ads internals: the default browser lookup.
package com.google.android.gms.internal.ads;

import android.content.Context;

public class sx {
    public static String a(Context context) {
        return null;
    }
}
