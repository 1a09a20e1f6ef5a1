// Stand-in for Google Mobile Ads internals: the native ad image.
package com.google.android.gms.internal.ads;

import android.os.RemoteException;

import app.wrapper.WrappedObject;

public class NativeAdImage {
    public WrappedObject getWrappedDrawable() throws RemoteException {
        return null;
    }
}
