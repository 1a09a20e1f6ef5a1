// Stand-in for Google Mobile Ads internals: the ad shield client.
package app.ads.core;

import android.content.Context;

public class AdShieldClient {
    public AdShieldClient(Context context, String name, Object options) {
    }
}
