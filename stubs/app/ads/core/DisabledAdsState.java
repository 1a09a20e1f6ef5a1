// Stand-in for Google Mobile Ads internals: the state that reports initialization as unavailable.
package app.ads.core;

import com.google.android.gms.internal.ads.MobileAdsSettingsClient;

public class DisabledAdsState {

    public DisabledAdsState(MobileAdsSettingsClient owner) {
    }
}
