// Stand-in for Google Mobile Ads internals: a listener set that runs actions on its listeners (this
// stand-in runs none).
package com.google.android.gms.internal.ads;

import app.ads.core.ListenerEntry;

import java.util.Set;
import java.util.concurrent.Executor;

public class vf<T> {

    public vf(Set<ListenerEntry<T>> listeners) {
    }

    public void K0(Object listener, Executor executor) {
    }

    public void M0(uf<T> action) {
    }
}
