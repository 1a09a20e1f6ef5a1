// Stand-in for Google Mobile Ads internals: the loader of the ad shield client.
package app.ads.core;

import android.os.ConditionVariable;

public class AdShieldLoader {
    public static final ConditionVariable ready = new ConditionVariable();
    public static AdShieldClient shield;
    public Boolean enabled;
    public AdViewHost host;
}
