// Stand-in for Google Mobile Ads internals: a listener set that runs actions on its listeners (this
// stand-in runs none).
package com.google.android.gms.internal.ads;

import app.ads.core.ListenerEntry;

import java.util.Set;
import java.util.concurrent.Executor;

public class ListenerSetBase<T> {

    public ListenerSetBase(Set<ListenerEntry<T>> listeners) {
    }

    public void addListener(Object listener, Executor executor) {
    }

    public void forEachListener(ListenerAction<T> action) {
    }
}
