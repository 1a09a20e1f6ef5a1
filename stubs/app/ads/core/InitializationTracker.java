// Stand-in for Google Mobile Ads internals: the initialization tracker.
package app.ads.core;

import com.google.android.gms.internal.ads.ListenerSetBase;

import java.util.ArrayList;
import java.util.List;

public class InitializationTracker {
    public InitEventLogger eventLogger;
    public ListenerSetBase<InitStatusListener> statusListeners;
    public boolean initialized;

    public List statuses() {
        return new ArrayList();
    }
}
