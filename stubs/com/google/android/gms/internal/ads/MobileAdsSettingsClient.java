// Stand-in for Google Mobile Ads internals: the Mobile Ads settings client (its lock, the
// initializing and initialized flags, the settings manager).
package com.google.android.gms.internal.ads;

import android.content.Context;
import android.os.RemoteException;

import app.ads.core.DisabledAdsState;
import callback.InitCallback;

public class MobileAdsSettingsClient {
    private static MobileAdsSettingsClient instance;
    public final Object lock = new Object();
    public SettingManager settingManager;
    public boolean isInitializing;
    public boolean isInitialized;
    public DisabledAdsState disabledAdsState;

    public static synchronized MobileAdsSettingsClient getInstance() {
        if (instance == null) {
            instance = new MobileAdsSettingsClient();
        }
        return instance;
    }

    /** Connects the settings manager. */
    public void connectSettingManager(Context context) {
        if (settingManager == null) {
            settingManager = new SettingManager();
        }
    }

    /** The SDK version string. */
    public String getVersionString() {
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
