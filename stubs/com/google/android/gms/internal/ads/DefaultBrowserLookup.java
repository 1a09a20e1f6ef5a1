// Stand-in for Google Mobile Ads internals: the default browser lookup.
package com.google.android.gms.internal.ads;

import android.content.Context;

public class DefaultBrowserLookup {
    public static String getPackageName(Context context) {
        return null;
    }
}
