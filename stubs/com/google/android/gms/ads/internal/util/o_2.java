// Stand-in for Google Mobile Ads internals: the ad utilities (main handler i, user agent e under
// lock d).
package com.google.android.gms.ads.internal.util;

import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;

import app.ads.core.UtilHandle;

import org.json.JSONException;
import org.json.JSONObject;

public class o_2 {
    public static final UtilHandle i = new UtilHandle(Looper.getMainLooper());
    public final Object d = new Object();
    public String e;

    public static String K() {
        return "";
    }

    public static Object o(Uri uri) {
        return null;
    }

    public JSONObject F(Bundle bundle) throws JSONException {
        return new JSONObject();
    }
}
