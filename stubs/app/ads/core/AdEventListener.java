// Stand-in for Google Mobile Ads internals: the ad event listener.
package app.ads.core;

import com.google.android.gms.internal.ads.AdError;
import com.google.android.gms.internal.ads.AdLoadFailure;

public interface AdEventListener {
    void onFailure(AdLoadFailure failure);

    void onNotified();

    void onError(AdError error);
}
