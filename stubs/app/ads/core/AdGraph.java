// Stand-in for Google Mobile Ads internals: the ad dependency graph.
package app.ads.core;

import com.google.android.gms.internal.ads.ConfigValues;

import java.util.concurrent.Executor;

public class AdGraph {
    public Dependency<SignalHub> signalHub;
    public Dependency<SignalStore> signalStore;
    public Dependency<Executor> executor;
    public Dependency<ConfigValues> configValues;
}
