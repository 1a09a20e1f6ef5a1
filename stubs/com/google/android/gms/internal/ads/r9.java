// Stand-in for Google Mobile Ads internals: the initialization status callback.
package com.google.android.gms.internal.ads;

import android.os.RemoteException;

import java.util.List;

public class r9 {
    public void P1(List<?> statuses) throws RemoteException {
    }
}
