/*
 * Runs as a foreground service whose ongoing notification carries a custom RemoteViews panel with
 * five shortcut buttons plus live temperature and memory readings. onCreate builds that
 * notification, enters the foreground, and registers the inner StatusReceiver along with the
 * shared OutReceiver and OutReceiver.PackageReceiver instances, which onDestroy unregisters and
 * clears. StatusReceiver stores battery level and temperature in Preferences and reposts the
 * notification when the temperature changes. On each minute tick it refreshes four home-screen
 * widget types and reposts the notification immediately and again 25 seconds later. The
 * notification fields set in onCreate are the state updateNotification reads.
 */
package com.ralrobex.keep.wdiget.services;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.appwidget.AppWidgetManager;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.os.BatteryManager;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.widget.RemoteViews;

import com.ralrobex.keep.R;
import com.ralrobex.keep.activity.AntivirusActivity;
import com.ralrobex.keep.activity.BatteryActivity;
import com.ralrobex.keep.activity.CpuActivity;
import com.ralrobex.keep.activity.PhoneBoostActivity;
import com.ralrobex.keep.clean.CleanActivity;
import com.ralrobex.keep.wdiget.BatteryUseWidget;
import com.ralrobex.keep.wdiget.CpuTemperatureWidget;
import com.ralrobex.keep.wdiget.PhoneStatusWidget;
import com.ralrobex.keep.wdiget.StorageUseWidget;
import com.ralrobex.keep.wdiget.receiver.OutReceiver;

import app.clean.core.Preferences;
import app.clean.core.SystemUtils;

/**
 * 常驻内存服务
 */
public class KeepService extends Service {
    public KeepService() {
    }

    /**
     * Channel id used on Android O and later; the builder is tied to the same channel through
     * setChannelId.
     */
    public String channelId = "keppClean";
    public String tag = "KeepService";
    public Notification.Builder notificationBuilder;
    /**
     * Set in onCreate; updateNotification returns early while any of notificationManager,
     * notificationBuilder or remoteViews is still null.
     */
    public NotificationManager notificationManager;
    public RemoteViews remoteViews;
    public StatusReceiver keepReceiver;
    /**
     * Last temperature in whole degrees Celsius shown in the panel; it starts at 0, so the first
     * battery broadcast with a non-zero reading triggers a repost.
     */
    public int cpuTemperature;
    /**
     * Runs the delayed notification refresh after each tick; onDestroy drops what is pending.
     */
    public Handler handler = new Handler(Looper.getMainLooper());

    /**
     * Only started use is supported; any attempt to bind throws UnsupportedOperationException.
     */
    @Override
    public IBinder onBind(Intent intent) {
        throw new UnsupportedOperationException("Not yet implemented");
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // From Android O a notification must belong to a channel, so one is created with high
        // importance and public lockscreen visibility before building.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            notificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
            NotificationChannel notificationChannel = new NotificationChannel(channelId, "主服务",
                    NotificationManager.IMPORTANCE_HIGH);
            notificationChannel.setLockscreenVisibility(Notification.VISIBILITY_PUBLIC);
            notificationManager.createNotificationChannel(notificationChannel);
            notificationBuilder = new Notification.Builder(this);
            // setOnlyAlertOnce keeps the per-minute reposts under the same id from alerting the
            // user again.
            notificationBuilder.setOngoing(true)
                    .setCustomContentView(buildRemoteViews())
                    .setChannelId(channelId)
                    .setWhen(System.currentTimeMillis())
                    .setOnlyAlertOnce(true)
                    .setSmallIcon(2131558437);
            Notification notification = notificationBuilder.build();
            // Id 1 is also the id updateNotification posts under, so later updates replace this
            // foreground notification.
            this.startForeground(1, notification);
        } else {
            notificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
            // Before O there are no channels; setContent attaches the panel and setSound(null)
            // clears any sound.
            notificationBuilder = new Notification.Builder(this).setOngoing(true)
                    .setContent(buildRemoteViews())
                    .setWhen(System.currentTimeMillis())
                    .setSmallIcon(2131558437)
                    .setSound(null);
            Notification notification = notificationBuilder.build();
            this.startForeground(1, notification);
        }

        // ACTION_TIME_TICK reaches only receivers registered in code, so registration happens
        // here; ACTION_BATTERY_CHANGED is sticky, so registering delivers the current battery
        // state at once.
        keepReceiver = new StatusReceiver();
        IntentFilter filter = new IntentFilter();
        //添加电池监听广播
        filter.addAction(Intent.ACTION_BATTERY_CHANGED);
        //监听时间改变
        filter.addAction(Intent.ACTION_TIME_TICK);
        registerReceiver(keepReceiver, filter);

        // An instance already set is reused; whichever object gets registered here is the one
        // onDestroy must pass to unregisterReceiver.
        if (OutReceiver.instance == null) {
            OutReceiver.instance = new OutReceiver();
        }

        IntentFilter outReceiverFilter = new IntentFilter();
        outReceiverFilter.addAction(Intent.ACTION_POWER_CONNECTED);
        //定义广播接收器截取得ACTION
        outReceiverFilter.addAction(Intent.ACTION_BATTERY_CHANGED);
        outReceiverFilter.addAction(Intent.ACTION_TIME_TICK);
        registerReceiver(OutReceiver.instance, outReceiverFilter);

        if (OutReceiver.PackageReceiver.instance == null) {
            OutReceiver.PackageReceiver.instance = new OutReceiver.PackageReceiver();
        }

        IntentFilter packageFilter = new IntentFilter();
        packageFilter.addAction(Intent.ACTION_PACKAGE_ADDED);
        packageFilter.addAction(Intent.ACTION_PACKAGE_REMOVED);
        packageFilter.addAction(Intent.ACTION_PACKAGE_REPLACED);
        // Package broadcasts carry a package: URI, so without this scheme the filter would match
        // none of them.
        packageFilter.addDataScheme("package");
        registerReceiver(OutReceiver.PackageReceiver.instance, packageFilter);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // A refresh still pending would post the notification again after the service is gone.
        handler.removeCallbacksAndMessages(null);
        // Each receiver is unregistered and then nulled, so the static instances are rebuilt by
        // the next onCreate and a cleared one is never unregistered twice.
        if (keepReceiver != null) {
            unregisterReceiver(keepReceiver);
            keepReceiver = null;
        }
        if (OutReceiver.instance != null) {
            unregisterReceiver(OutReceiver.instance);
            OutReceiver.instance = null;
        }
        if (OutReceiver.PackageReceiver.instance != null) {
            unregisterReceiver(OutReceiver.PackageReceiver.instance);
            OutReceiver.PackageReceiver.instance = null;
        }
    }
    /**
     * Builds a fresh RemoteViews, keeps it in remoteViews for updateNotification, and wires five
     * buttons to activities; request codes 1 to 5 keep the PendingIntents distinct. Newer Android
     * releases require a mutability flag, hence FLAG_IMMUTABLE. An exception while wiring is
     * printed and the partly wired view is still returned.
     */
    public final RemoteViews buildRemoteViews() {
        remoteViews = new RemoteViews(getPackageName(), 2131492922);
        try {
            Intent boostIntent = new Intent(this, PhoneBoostActivity.class);
            PendingIntent boostPI = PendingIntent.getActivity(this, 1, boostIntent, PendingIntent
                    .FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
            remoteViews.setOnClickPendingIntent(R.id.btJz, boostPI);


            Intent cpuIntent = new Intent(this, CpuActivity.class);
            PendingIntent cpuPI = PendingIntent.getActivity(this, 2, cpuIntent, PendingIntent
                    .FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
            remoteViews.setOnClickPendingIntent(R.id.btKey, cpuPI);


            Intent clearIntent = new Intent(this, CleanActivity.class);
            PendingIntent clearPI = PendingIntent.getActivity(this, 3, clearIntent, PendingIntent
                    .FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
            remoteViews.setOnClickPendingIntent(R.id.btQl, clearPI);


            Intent batteryIntent = new Intent(this, BatteryActivity.class);
            PendingIntent batteryPI = PendingIntent.getActivity(this, 4, batteryIntent,
                    PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
            remoteViews.setOnClickPendingIntent(R.id.btTy, batteryPI);


            Intent antivirusIntent = new Intent(this, AntivirusActivity.class);
            PendingIntent antivirusPI = PendingIntent.getActivity(this, 5, antivirusIntent,
                    PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
            remoteViews.setOnClickPendingIntent(R.id.btFy, antivirusPI);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return remoteViews;
    }
    /**
     * Static, taking the service explicitly; writes the temperature as e.g. "38℃" and memory use
     * as e.g. "62%" into the panel, then rebuilds and reposts under id 1.
     */
    public static void updateNotification(KeepService keepService, Context context) {
        if (keepService.notificationManager == null || keepService.notificationBuilder ==
                null || keepService.remoteViews == null) {
            return;
        }
        keepService.remoteViews.setTextViewText(R.id.txKey, keepService.cpuTemperature +
                "\u2103");
        keepService.remoteViews.setTextViewText(R.id.txJz, SystemUtils.getMemoryUsagePercent
                (context) + "%");
        keepService.notificationManager.notify(1, keepService.notificationBuilder.build());
    }


    /**
     * Inner class so it can read and update the owning service's cpuTemperature and post on its
     * handler.
     */
    public class StatusReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(final Context context, Intent intent) {
            String action = intent.getAction();
            if (Intent.ACTION_BATTERY_CHANGED.equals(action)) {
                // Tenths of a degree become whole degrees: 312 becomes 31.
                int currentTemperature = intent.getIntExtra(BatteryManager.EXTRA_TEMPERATURE, 0) / 10;
                int currentLevel = intent.getIntExtra(BatteryManager.EXTRA_LEVEL, 0);
                Preferences.getInstance(context);
                // Level and temperature are saved under batterynum and cputemperaturenum so they
                // can be read back from Preferences; each commit writes synchronously.
                SharedPreferences.Editor levelEditor = Preferences.prefs.edit();
                levelEditor.putInt("batterynum", currentLevel);
                levelEditor.commit();
                Preferences.getInstance(context);
                SharedPreferences.Editor temperatureEditor = Preferences.prefs.edit();
                temperatureEditor.putInt("cputemperaturenum", currentTemperature);
                temperatureEditor.commit();
                // Reposting only on a change keeps frequent battery broadcasts from rebuilding the
                // notification every time.
                if (currentTemperature != cpuTemperature) {
                    cpuTemperature = currentTemperature;
                    updateNotification(KeepService.this, context);
                }
            } else if (Intent.ACTION_TIME_TICK.equals(action)) {
                // Each widget class is looked up by ComponentName and every placed instance
                // refreshed; with none placed the id array is empty and nothing runs.
                final AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(context);
                int[] widgetIds = appWidgetManager.getAppWidgetIds(new ComponentName(context,
                        PhoneStatusWidget.class));
                if (widgetIds.length > 0) {
                    for (int widgetId : widgetIds) {
                        PhoneStatusWidget.updateAppWidget(context, appWidgetManager, widgetId);
                    }
                }
                widgetIds = appWidgetManager.getAppWidgetIds(new ComponentName(context,
                        StorageUseWidget.class));
                if (widgetIds.length > 0) {
                    for (int widgetId : widgetIds) {
                        StorageUseWidget.updateAppWidget(context, appWidgetManager, widgetId);
                    }
                }
                widgetIds = appWidgetManager.getAppWidgetIds(new ComponentName(context,
                        CpuTemperatureWidget.class));
                if (widgetIds.length > 0) {
                    for (int widgetId : widgetIds) {
                        CpuTemperatureWidget.updateAppWidget(context, appWidgetManager, widgetId);
                    }
                }
                widgetIds = appWidgetManager.getAppWidgetIds(new ComponentName(context,
                        BatteryUseWidget.class));
                if (widgetIds.length > 0) {
                    for (int widgetId : widgetIds) {
                        BatteryUseWidget.updateAppWidget(context, appWidgetManager, widgetId);
                    }
                }
                // Memory use changes without any broadcast, so the panel is refreshed now and once
                // more 25,000 ms later on the main-looper handler, whose pending posts onDestroy
                // removes.
                updateNotification(KeepService.this, context);
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        updateNotification(KeepService.this, context);
                    }
                }, 25000L);
            }
        }
    }
}
