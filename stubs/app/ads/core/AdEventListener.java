// Stand-in for Google Mobile Ads internals: the ad event listener.
package app.ads.core;

import com.google.android.gms.internal.ads.zzbcz;
import com.google.android.gms.internal.ads.zzdkm;

public interface AdEventListener {
    void onFailure(zzdkm failure);

    void onNotified();

    void onError(zzbcz error);
}
