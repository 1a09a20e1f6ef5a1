// Stand-in for Google Mobile Ads internals: an action run on each listener of a set.
package com.google.android.gms.internal.ads;

public interface ListenerAction<T> {
    void run(T listener);
}
