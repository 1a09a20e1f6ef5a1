// Stand-in for Google Mobile Ads internals: the native ad image.
package com.google.android.gms.internal.ads;

import android.os.RemoteException;

import app.wrapper.WrappedObject;

public class w7 {
    public WrappedObject k() throws RemoteException {
        return null;
    }
}
