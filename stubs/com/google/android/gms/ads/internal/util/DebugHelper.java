// Stand-in for Google Mobile Ads internals: the debug helper (preview links; its token and status
// under its lock).
package com.google.android.gms.ads.internal.util;

import android.content.Context;

public class DebugHelper {
    public final Object lock = new Object();
    public String token;
    public String status;

    public boolean b(Context context, String linkId, String clientId) {
        return false;
    }

    public void c(Context context, String linkId, String clientId) {
    }

    public Object buildLinkUrl(Context context, String url, String linkId, String clientId) {
        return "";
    }

    public static String fetchLinkResponse(Context context, String url, String clientId) {
        return null;
    }

    public void setLinked(boolean linked) {
    }

    public void showDialog(Context context, String message, boolean isError, boolean neutralOnly) {
    }
}
