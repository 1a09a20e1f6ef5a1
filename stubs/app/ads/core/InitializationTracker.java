// Stand-in for Google Mobile Ads internals: the initialization tracker.
package app.ads.core;

import com.google.android.gms.internal.ads.vf;

import java.util.ArrayList;
import java.util.List;

public class InitializationTracker {
    public InitEventLogger eventLogger;
    public vf<InitStatusListener> statusListeners;
    public boolean initialized;

    public List statuses() {
        return new ArrayList();
    }
}
