// Stand-in for Google Mobile Ads internals: an action run on each listener of a set.
package com.google.android.gms.internal.ads;

public interface uf<T> {
    void a(T listener);
}
