// Stand-in for Google Mobile Ads internals: a listener set of initialization callbacks.
package com.google.android.gms.internal.ads;

import app.ads.core.InitCallback;
import app.ads.core.ListenerEntry;

import java.util.Set;

public class InitCallbackSet extends ListenerSetBase<InitCallback> {
    public InitCallbackSet(Set<ListenerEntry<InitCallback>> listeners) {
        super(listeners);
    }
}
