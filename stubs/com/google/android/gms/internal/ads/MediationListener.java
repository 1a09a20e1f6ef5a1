// Stand-in for Google Mobile Ads internals: the mediation listener.
package com.google.android.gms.internal.ads;

import android.os.RemoteException;

public class MediationListener {
    public void onAdFailedToLoad(int errorCode) throws RemoteException {
    }
}
