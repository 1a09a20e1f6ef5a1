// Stand-in for Google Mobile Ads internals: the Mobile Ads settings client (lock b, flags d and e,
// manager c).
package com.google.android.gms.internal.ads;

import android.content.Context;
import android.os.RemoteException;

import app.ads.core.DisabledAdsState;
import callback.InitCallback;

public class x6 {
    private static x6 instance;
    public final Object b = new Object();
    public SettingManager c;
    public boolean d;
    public boolean e;
    public DisabledAdsState g;

    public static synchronized x6 a() {
        if (instance == null) {
            instance = new x6();
        }
        return instance;
    }

    /** Connects the settings manager. */
    public void c(Context context) {
        if (c == null) {
            c = new SettingManager();
        }
    }

    /** The SDK version string. */
    public String b() {
        return "22.6.0";
    }

    /** The remote settings manager; this stand-in does nothing. */
    public static class SettingManager {
        public void W0(ja settings) throws RemoteException {
        }

        public void h() throws RemoteException {
        }

        public void E0(Object unused, InitCallback<?> callback) throws RemoteException {
        }
    }
}
