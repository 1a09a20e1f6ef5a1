/*
 * Application entry point that only finishes setup in the app's main process. onCreate records the
 * singleton and finds this process's name by pid. When that name equals the package name, it
 * registers an activity tracker and runs initThirdSdk. initThirdSdk starts the mobile ads settings
 * client once under its lock, activates Yandex Metrica, then starts KeepService, as a foreground
 * service on Android O and later.
 */
package com.ralrobex.keep;

import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.RemoteException;

import androidx.multidex.MultiDex;

import app.ads.LogSink;
import app.ads.AdsLog;

import app.ads.core.ConfigKey;
import app.ads.core.FlagRegistry;
import app.ads.core.AdFlags;
import app.ads.core.DisabledAdsState;

import com.ralrobex.keep.wdiget.services.KeepService;
import com.google.android.gms.internal.ads.ja;
import com.google.android.gms.internal.ads.mf;
import com.google.android.gms.internal.ads.MobileAdsSettingsClient;
import com.yandex.metrica.YandexMetrica;
import com.yandex.metrica.YandexMetricaConfig;

import app.clean.core.ActivityStack;
import app.clean.core.ActivityTracker;

import callback.InitCallback;

public class CleanApp extends Application {

    /**
     * Set first in onCreate, so getInstance returns null only before the application has been
     * created.
     */
    public static CleanApp instance;

    public static CleanApp getInstance() {
        return instance;
    }

    @Override
    public void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // MultiDex has to be installed here, before onCreate, so that classes in secondary dex
        // files can load on older platforms.
        MultiDex.install(base);
    }

    public void initThirdSdk() {
        MobileAdsSettingsClient x = MobileAdsSettingsClient.getInstance();
        // The lock and the two flags make the ads start-up run at most once per process, even
        // across threads; a RemoteException leaves isInitializing true, so the start-up is not
        // attempted again.
        synchronized (x.lock) {
            if (!x.isInitializing && !x.isInitialized) {
                x.isInitializing = true;
                try {
                    if (mf.instance == null) {
                        mf.instance = new mf();
                    }
                    mf.instance.k(this, null);
                    x.connectSettingManager(this);
                    x.settingManager.W0(new ja());
                    x.settingManager.h();
                    x.settingManager.E0(null, new InitCallback<>(null));
                    AdFlags.initialize(this);
                    ConfigKey<Boolean> initEnabled = AdFlags.initializationEnabled;
                    // Initialization is only reported as unavailable when the flag is off and the SDK version does not end in "0"
                    if (!FlagRegistry.instance.values.get(initEnabled).booleanValue() && !x.getVersionString().endsWith("0")) {
                        AdsLog.log("Google Mobile Ads SDK initialization functionality unavailable for this session. Ad requests can be made at any time.");
                        // For example, with the flag off and a version string ending in "3", the
                        // message is logged and the client stores a DisabledAdsState built around
                        // itself.
                        x.disabledAdsState = new DisabledAdsState(x);
                    }
                } catch (RemoteException e) {
                    LogSink sink = AdsLog.sink;
                }
            }
        }

        // Metrics setup sits outside the lock and runs on every call, whether or not the ads
        // start-up ran this time.
        YandexMetricaConfig config = YandexMetricaConfig.newConfigBuilder("YOUR_YANDEX_METRICA_API_KEY").build();
        YandexMetrica.activate(getApplicationContext(), config);
        YandexMetrica.enableActivityAutoTracking(this);

        startKeepService();
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;

        // The process is found by matching its pid against the running processes. Only a process
        // named exactly after the package counts as main, so a process named with a colon suffix
        // such as <package>:svc skips SDK setup.
        int pid = android.os.Process.myPid();
        String processAppName = "";
        ActivityManager activityManager = (ActivityManager) getSystemService(ACTIVITY_SERVICE);
        boolean isMainProcess = false;
        // If the list is null, isMainProcess stays false and none of the setup below runs.
        if (activityManager.getRunningAppProcesses() != null) {
            for (ActivityManager.RunningAppProcessInfo appProcess : activityManager.getRunningAppProcesses()) {
                if (appProcess.pid == pid) {
                    processAppName = appProcess.processName;
                    break;
                }
            }

            if (processAppName.equals(getPackageName())) {
                isMainProcess = true;
            }
        }

        if (isMainProcess) {

            ActivityStack stack = ActivityStack.getInstance();
            // The tracker is registered before the SDKs start, so activities created from here on
            // are seen by it.
            registerActivityLifecycleCallbacks(new ActivityTracker(stack));

            initThirdSdk();

        }
    }

    public void startKeepService() {
        Intent service = new Intent(this, KeepService.class);
        // From API 26, plain background service starts are restricted, so startForegroundService
        // is used, and the service must then call startForeground promptly.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            startForegroundService(service);
        } else {
            startService(service);
        }
    }
}
