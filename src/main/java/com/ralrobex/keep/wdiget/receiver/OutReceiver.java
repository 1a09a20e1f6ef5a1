/*
 * Turns system broadcasts into at most one reminder notification per broadcast, each gated by a
 * DefaultPrefs switch that defaults to on and by SystemUtils.isAppBackgrounded. The outer receiver
 * handles power connection, battery changes and the minute tick, while the nested PackageReceiver
 * handles package installs, replacements and removals. Both keep a static instance field that
 * KeepService creates, registers, unregisters and clears. Most checks also wait more than an hour
 * after a timestamp read from Preferences. On the minute tick, memory, storage, cache and
 * antivirus checks run in that order and stop at the first notification shown.
 */
package com.ralrobex.keep.wdiget.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.BatteryManager;
import android.os.Environment;
import android.os.StatFs;
import android.text.TextUtils;

import callback.SizeCallback;
import constants.StoragePermissions;
import permission.PermissionChecker;
import app.clean.core.DefaultPrefs;
import app.clean.core.Preferences;
import app.clean.core.NotificationHelper;
import app.clean.core.SystemUtils;

public class OutReceiver extends BroadcastReceiver {

    /**
     * Shared instance that KeepService.onCreate creates when null and registers, and that
     * onDestroy unregisters and sets back to null.
     */
    public static OutReceiver instance;

    /**
     * Notifies on package changes; install and replace share one branch, removal has its own
     * preference switch, and neither is throttled by a timestamp.
     */
    public static class PackageReceiver extends BroadcastReceiver {

        public static PackageReceiver instance;

        @Override
        public void onReceive(Context context, Intent intent) {
            // ACTION_PACKAGE_REPLACED falls into the same branch as ACTION_PACKAGE_ADDED, so an
            // update is treated exactly like a fresh install and passes 5.
            switch (intent.getAction()) {
                case Intent.ACTION_PACKAGE_ADDED:
                case Intent.ACTION_PACKAGE_REPLACED:

                    if (DefaultPrefs.getInstance(context).getBoolean(
                            "notify_install", true)) {
                        if (SystemUtils.isAppBackgrounded(context)) {
                            NotificationHelper.showNotification(context, 5);
                        }
                    }
                    break;
                case Intent.ACTION_PACKAGE_REMOVED:

                    if (!DefaultPrefs.getInstance(context).getBoolean(
                            "notify_uninstall", true)) {
                        // Returning here has the same effect as break, since nothing follows the
                        // switch.
                        return;
                    }
                    if (SystemUtils.isAppBackgrounded(context)) {
                        NotificationHelper.showNotification(context, 3);
                    }
                    break;
            }
        }
    }

    /**
     * Dispatches on the broadcast action; actions other than the three cases handled below fall to
     * the default branch and do nothing.
     */
    @Override
    public void onReceive(Context context, Intent intent) {
        // This method is called when the BroadcastReceiver is receiving
        // an Intent broadcast.
        switch (intent.getAction()) {
            // Power connection has no timestamp throttle, so every plug-in can notify while the
            // switch is on and the app is backgrounded.
            case Intent.ACTION_POWER_CONNECTED:
                if (DefaultPrefs.getInstance(context).getBoolean(
                        "notify_charging", true)) {
                    if (SystemUtils.isAppBackgrounded(context)) {
                        NotificationHelper.showNotification(context, 0);
                    }
                }
                break;
            // Low battery takes priority over overheating: once its notification is shown the
            // method returns before the temperature test runs.
            case Intent.ACTION_BATTERY_CHANGED:

                if (DefaultPrefs.getInstance(context).getBoolean("notify_battery", true)) {
                    // Due when more than 3,600,000 ms (one hour) have passed since the stored
                    // timestamp, or when it reads 0; e.g. a timestamp 3,700,000 ms old with level
                    // 40 qualifies, level 46 does not. A missing EXTRA_LEVEL reads as 0 and so
                    // counts as low.
                    if ((System.currentTimeMillis() - Preferences.getInstance(context).getLong(
                            "last_battery_timestamp") > 3600000L || Preferences.getInstance
                            (context).getLong("last_battery_timestamp") == 0L) &&
                            intent.getIntExtra(BatteryManager.EXTRA_LEVEL, 0) <= 45 &&
                            SystemUtils.isAppBackgrounded(context)) {
                        NotificationHelper.showNotification(context, 1);
                        return;
                    }
                }

                if (DefaultPrefs.getInstance(context).getBoolean(
                        "notify_overheating", true)) {
                    if (System.currentTimeMillis() - Preferences.getInstance(context).getLong
                            ("last_temperature_timestamp") > 3600000L || Preferences
                            .getInstance(context).getLong("last_temperature_timestamp") == 0L) {
                        // EXTRA_TEMPERATURE is in tenths of a degree Celsius and integer division
                        // drops the fraction: 405 becomes 40 and notifies, 399 becomes 39 and does
                        // not.
                        if (intent.getIntExtra(BatteryManager.EXTRA_TEMPERATURE, 0) / 10 >= 40) {
                            if (SystemUtils.isAppBackgrounded(context)) {
                                NotificationHelper.showNotification(context, 4);
                            }
                        }
                    }
                }
                break;
            // ACTION_TIME_TICK arrives once a minute; each check below returns as soon as it shows
            // its notification, so the remaining checks wait for a later tick.
            case Intent.ACTION_TIME_TICK:
                if (DefaultPrefs.getInstance(context).getBoolean(
                        "notify_boost", true)) {

                    // Becomes true only when the hour window is open, memory use is at least 70%
                    // and the app is backgrounded.
                    boolean timeboost = false;
                    if (System.currentTimeMillis() - Preferences.getInstance(context).getLong
                            ("last_memory_timestamp") > 3600000L || Preferences
                            .getInstance(context).getLong("last_memory_timestamp") == 0L) {

                        if (SystemUtils.getMemoryUsagePercent(context) >= 70) {
                            if (SystemUtils.isAppBackgrounded(context)) {
                                timeboost = true;
                            }
                        }
                    }
                    if (timeboost) {
                        NotificationHelper.showNotification(context, 7);
                        return;
                    }
                }
                if (DefaultPrefs.getInstance(context).getBoolean(
                        "notify_lowstorage", true)) {
                    // The storage and cache checks both run only with the storage permissions
                    // granted, since they read external storage.
                    if (PermissionChecker.hasPermissions(context, StoragePermissions.PERMISSIONS)) {
                        if (System.currentTimeMillis() - Preferences.getInstance(context).getLong
                                ("last_storage_timestamp") > 3600000L || Preferences
                                .getInstance(context).getLong("last_storage_timestamp") == 0L) {
                            // With no mounted external storage the path stays empty,
                            // availableSpace stays 0, and the 2 GB test below then passes.
                            String defaultPath = "";
                            long availableSpace = 0L;
                            if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
                                defaultPath = Environment.getExternalStorageDirectory()
                                        .getAbsolutePath();
                            }
                            if (!TextUtils.isEmpty(defaultPath)) {
                                StatFs fs = new StatFs(defaultPath);
                                long blockSize = fs.getBlockSizeLong();
                                // Free bytes are available blocks times block size; e.g. 500,000
                                // blocks of 4,096 bytes give 2,048,000,000, under 2,147,483,648,
                                // so the notification fires.
                                availableSpace = fs.getAvailableBlocksLong() * blockSize;
                            }
                            // less than 2 GB free
                            if (2147483648L > availableSpace) {
                                // In the foreground nothing is shown and the tick falls through to
                                // the cache check.
                                if (SystemUtils.isAppBackgrounded(context)) {
                                    NotificationHelper.showNotification(context, 6);
                                    return;
                                }
                            }
                        }
                    }
                }
                if (DefaultPrefs.getInstance(context).getBoolean(
                        "notify_cache", true)) {
                    if (PermissionChecker.hasPermissions(context, StoragePermissions.PERMISSIONS)) {
                        if (System.currentTimeMillis() - Preferences.getInstance(context).getLong
                                ("last_cache_timestamp") > 3600000L || Preferences
                                .getInstance(context).getLong("last_cache_timestamp") == 0L) {
                            // The size arrives through a callback, so the antivirus check moves
                            // into it; the return after this call keeps checkAntivirus from also
                            // running at the end of this case.
                            SystemUtils.computeCacheSize(context, new SizeCallback() {
                                @Override
                                public void onSizeComputed(long size) {
                                    // more than 200 MB of cache
                                    if (size > 209715200L) {
                                        if (SystemUtils.isAppBackgrounded(context)) {
                                            NotificationHelper.showNotification(context, 8);
                                            return;
                                        }
                                    }
                                    // Reached when the cache is at most 209,715,200 bytes or the
                                    // app is not backgrounded; e.g. 150 MB of cache goes straight
                                    // to the antivirus check.
                                    checkAntivirus(context);
                                }
                            });
                            return;
                        }
                    }
                }
                // Reached when the cache switch is off, permissions are missing, or the cache hour
                // has not yet passed.
                checkAntivirus(context);
                break;
            default:
                break;
        }
    }

    /**
     * Shows notification 2 only when the switch is on, a day window is open, more than an hour has
     * passed since last_antivirus_timestamp in Preferences (or it reads 0), and the app is
     * backgrounded.
     */
    public void checkAntivirus(Context context) {
        if (DefaultPrefs.getInstance(context).getBoolean(
                "notify_antivirus", true)) {
            // The returned instance is discarded; the call runs before the static
            // DefaultPrefs.prefs field is read on the next line.
            DefaultPrefs.getInstance(context);
            // This timestamp is read from DefaultPrefs.prefs, not Preferences like the other
            // timestamps.
            long lastCanAntivirusTimestamp = DefaultPrefs.prefs.getLong(
                    "last_can_antivirus_timestamp", 0L);
            long current = System.currentTimeMillis();
            // If the package lookup throws, this stays 0, so current minus it exceeds a day and
            // the install window counts as open.
            long myFirstInstallTime = 0L;
            try {
                PackageInfo myPackageInfo = context.getApplicationContext().getPackageManager()
                        .getPackageInfo(context.getPackageName(), 0);
                myFirstInstallTime = myPackageInfo.firstInstallTime;
            } catch (Exception e) {
            }
            // at least a day since install, or since the last antivirus prompt
            if ((lastCanAntivirusTimestamp == 0L && current - myFirstInstallTime > 86400000L)
                    || (lastCanAntivirusTimestamp != 0L
                    && current - lastCanAntivirusTimestamp >= 86400000L)) {
                // Worked case: with no stored prompt time and an install 25 hours old (90,000,000
                // ms > 86,400,000) the day window opens, and the hour test here decides the rest.
                long lastAntivirusTimestamp = Preferences.getInstance(context)
                        .getLong("last_antivirus_timestamp");
                if ((lastAntivirusTimestamp == 0L
                        || System.currentTimeMillis() - lastAntivirusTimestamp > 3600000L)
                        && SystemUtils.isAppBackgrounded(context)) {
                    NotificationHelper.showNotification(context, 2);
                }
            }
        }
    }
}
