// Stand-in for Google Mobile Ads internals: the debug helper (preview links; token c and status f
// under lock a).
package com.google.android.gms.ads.internal.util;

import android.content.Context;

public class b_2 {
    public final Object a = new Object();
    public String c;
    public String f;

    public boolean b(Context context, String linkId, String clientId) {
        return false;
    }

    public void c(Context context, String linkId, String clientId) {
    }

    public Object k(Context context, String url, String linkId, String clientId) {
        return "";
    }

    public static String j(Context context, String url, String clientId) {
        return null;
    }

    public void f(boolean linked) {
    }

    public void i(Context context, String message, boolean isError, boolean neutralOnly) {
    }
}
