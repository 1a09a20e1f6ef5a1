// Stand-in for Google Mobile Ads internals: the ad unit and global configs.
package com.google.android.gms.internal.ads;

import org.json.JSONObject;

public class AdConfigs {
    public AdConfigs(JSONObject adUnitConfig, JSONObject globalConfig) {
    }
}
