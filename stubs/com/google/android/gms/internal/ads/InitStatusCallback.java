// Stand-in for Google Mobile Ads internals: the initialization status callback.
package com.google.android.gms.internal.ads;

import android.os.RemoteException;

import java.util.List;

public class InitStatusCallback {
    public void onInitializationCompleted(List<?> statuses) throws RemoteException {
    }
}
