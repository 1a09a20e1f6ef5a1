// Stand-in for Google Mobile Ads internals: the provider of the ad client.
package app.ads.core;

import com.google.android.gms.internal.ads.wj;

public class AdClientProvider {
    public wj get() {
        return null;
    }
}
