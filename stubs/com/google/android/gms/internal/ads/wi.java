// Stand-in for Google Mobile Ads internals: the ad unit and global configs.
package com.google.android.gms.internal.ads;

import org.json.JSONObject;

public class wi {
    public wi(JSONObject adUnitConfig, JSONObject globalConfig) {
    }
}
