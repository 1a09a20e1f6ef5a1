// Stand-in for Google Mobile Ads internals: the ad services holder (debug helper, shared state,
// event dispatcher).
package services;

import com.google.android.gms.ads.internal.util.DebugHelper;
import com.google.android.gms.internal.ads.SharedAdState;
import events.PendingEvent;

public class AdServices {
    public static final AdServices instance = new AdServices();
    public final DebugHelper debugHelper = new DebugHelper();
    public final SharedAdState sharedState = new SharedAdState();
    public final EventDispatcher eventDispatcher = new EventDispatcher();

    public static class EventDispatcher {
        /**
         * Drops the event in this stub; nothing is dispatched.
         */
        public void dispatch(PendingEvent event) {
        }
    }
}
