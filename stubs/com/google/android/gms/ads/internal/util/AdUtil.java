// Stand-in for Google Mobile Ads internals: the ad utilities (the main handler; the user agent under
// its lock).
package com.google.android.gms.ads.internal.util;

import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;

import app.ads.core.UtilHandle;

import org.json.JSONException;
import org.json.JSONObject;

public class AdUtil {
    public static final UtilHandle mainHandler = new UtilHandle(Looper.getMainLooper());
    public final Object userAgentLock = new Object();
    public String userAgent;

    public static String getDefaultUserAgent() {
        return "";
    }

    public static Object o(Uri uri) {
        return null;
    }

    public JSONObject bundleToJson(Bundle bundle) throws JSONException {
        return new JSONObject();
    }
}
