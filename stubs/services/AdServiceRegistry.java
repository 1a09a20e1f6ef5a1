// Stand-in for Google Mobile Ads internals: the ad services registry (its ad utilities, shared
// state and clock).
package services;

import com.google.android.gms.ads.internal.util.AdUtil;
import com.google.android.gms.common.util.Clock;
import com.google.android.gms.common.util.DefaultClock;
import com.google.android.gms.internal.ads.SharedAdState;

public class AdServiceRegistry {
    public static final AdServiceRegistry instance = new AdServiceRegistry();
    public final AdUtil util = new AdUtil();
    public final SharedAdState sharedState = new SharedAdState();
    public final Clock clock = DefaultClock.getInstance();
}
