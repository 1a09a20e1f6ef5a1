// Stand-in for Google Mobile Ads internals: the holder of an initialization callback.
package com.google.android.gms.internal.ads;

public class InitCallbackHolder {
    public InitStatusCallback callback;
}
