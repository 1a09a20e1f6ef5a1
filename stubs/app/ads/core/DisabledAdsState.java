// Stand-in for Google Mobile Ads internals: the state that reports initialization as unavailable.
package app.ads.core;

import com.google.android.gms.internal.ads.x6;

public class DisabledAdsState {

    public DisabledAdsState(x6 owner) {
    }
}
