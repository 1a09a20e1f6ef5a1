package app.clean.core;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.BatteryManager;
import android.text.Html;
import android.widget.RemoteViews;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

import com.ralrobex.keep.CleanApp;
import com.ralrobex.keep.R;
import com.ralrobex.keep.activity.AntivirusActivity;
import com.ralrobex.keep.activity.BatteryActivity;
import com.ralrobex.keep.activity.CpuActivity;
import com.ralrobex.keep.activity.NotifyActivity;
import com.ralrobex.keep.activity.PhoneBoostActivity;
import com.ralrobex.keep.clean.CleanActivity;
import com.ralrobex.keep.main.MainActivity;
import com.ralrobex.keep.wdiget.receiver.NotifyReceiver;

import java.util.List;

import text.HtmlBuilder;

/**
 * Keeps one notification, id 101, together with its receivers, in static fields. Each
 * showNotification replaces whatever was shown before.
 */
public class NotificationHelper {
    public static int notificationType;
    public static RemoteViews remoteViews;
    public static NotificationManagerCompat notificationManager;
    public static NotificationCompat.Builder builder;
    public static BatteryReceiver batteryReceiver;
    public static TemperatureReceiver temperatureReceiver;

    /**
     * Reposts the stored builder so view changes made since the last build appear. Does nothing
     * after cancelNotification.
     */
    public static void refreshNotification() {
        if (notificationManager != null && builder != null) {
            notificationManager.notify(101, builder.build());
        }
    }

    /**
     * The previous notification is cancelled first, which unregisters old receivers and drops old
     * views and builder. Type-specific setup follows, then the channel and builder. The numbers in
     * the texts for types 0, 1, 3, 4, 5 and 6 come from randomInRange, not from measurement.
     */
    public static void showNotification(Context context, int type) {
        cancelNotification();
        notificationType = type;

        NotificationManagerCompat managerCompat = NotificationManagerCompat.from(CleanApp.getInstance());
        notificationManager = managerCompat;

        Intent topIntent = new Intent(context, MainActivity.class);
        // FLAG_IMMUTABLE is required on API 31 and later, where every PendingIntent must declare
        // its mutability.
        PendingIntent onTopIntent = PendingIntent.getActivities(context, 1000, new Intent[]{topIntent}, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);

        RemoteViews remoteViews = new RemoteViews(context.getPackageName(), R.layout.notified_custom);
        NotificationHelper.remoteViews = remoteViews;

        // Clears any click on the whole layout, so only the close and action buttons respond.
        remoteViews.setOnClickPendingIntent(R.id.notified_root, null);
        remoteViews.setOnClickPendingIntent(R.id.notified_close, PendingIntent.getBroadcast(context, 1, new Intent(context, NotifyReceiver.class), PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE));

        switch (type) {
            case 0: { // 懒充电App
                remoteViews.setTextViewText(R.id.notified_desc, Html.fromHtml(HtmlBuilder.begin("<font color='#FF3A5B'>")
                        .append(SystemUtils.randomInRange(35, 25))
                        .append(" apps</font> are slowing down charging speed").toString()));
                remoteViews.setTextViewText(R.id.notified_action, "Boost Now");
                remoteViews.setImageViewResource(R.id.notified_icon, R.drawable.bg_bolt);
                // Request code 1 is shared by these PendingIntents. They stay distinct because
                // their target components differ.
                remoteViews.setOnClickPendingIntent(R.id.notified_action,
                        PendingIntent.getActivity(context, 1, new Intent(context, PhoneBoostActivity.class), PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE));

                batteryReceiver = new BatteryReceiver();
                IntentFilter batteryFilter = new IntentFilter();
                batteryFilter.addAction(Intent.ACTION_BATTERY_CHANGED);
                // ACTION_BATTERY_CHANGED is sticky, so the receiver fires once at registration
                // with the current state. cancelNotification unregisters it through the
                // application instance.
                context.registerReceiver(batteryReceiver, batteryFilter);
                break;
            }
            case 1: { // 电量（与充电一样要实时刷新）
                Preferences.getInstance(context).putLong("last_battery_timestamp", System.currentTimeMillis());
                batteryReceiver = new BatteryReceiver();
                IntentFilter batteryFilter = new IntentFilter();
                batteryFilter.addAction(Intent.ACTION_BATTERY_CHANGED);
                context.registerReceiver(batteryReceiver, batteryFilter);

                remoteViews.setTextViewText(R.id.notified_desc, Html.fromHtml("<font color='#FF3A5B'>" + SystemUtils.randomInRange(35, 25) + " apps</font> are draining battery"));
                remoteViews.setTextViewText(R.id.notified_action, "Optimize now");
                remoteViews.setImageViewResource(R.id.notified_icon, R.drawable.bg_battery);
                remoteViews.setOnClickPendingIntent(R.id.notified_action,
                        PendingIntent.getActivity(context, 1, new Intent(context, BatteryActivity.class), PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE));
                break;
            }
            case 2: {
                Preferences.getInstance(context).putLong("last_antivirus_timestamp", System.currentTimeMillis());
                remoteViews.setTextViewText(R.id.notified_desc, Html.fromHtml("<font color='#FF3A5B'>24 hours</font> without antivirus"));
                remoteViews.setTextViewText(R.id.notified_action, "Antivirus and Renew");
                remoteViews.setTextViewText(R.id.notified_size, "Renew\nvirus DB");
                remoteViews.setImageViewResource(R.id.notified_icon, R.drawable.bg_notified_shield);
                remoteViews.setOnClickPendingIntent(R.id.notified_action,
                        PendingIntent.getActivity(context, 1, new Intent(context, AntivirusActivity.class), PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE));
                break;
            }
            case 3: { // 残留文件
                remoteViews.setTextViewText(R.id.notified_desc, Html.fromHtml(HtmlBuilder.begin("<font color='#FF3A5B'>")
                        .append(getResidualSizeText()).append("</font> residual files found, click clean to free up spase")
                        .toString()));
                remoteViews.setTextViewText(R.id.notified_action, "Clean now");
                remoteViews.setTextViewText(R.id.notified_size, "Uninstalled\nsuccessfully");
                remoteViews.setImageViewResource(R.id.notified_icon, R.drawable.bg_notified_clean);
                remoteViews.setOnClickPendingIntent(R.id.notified_action,
                        PendingIntent.getActivity(context, 1, new Intent(context, CleanActivity.class), PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE));
                break;
            }
            case 4: { // CPU温度
                Preferences.getInstance(context).putLong("last_temperature_timestamp", System.currentTimeMillis());
                temperatureReceiver = new TemperatureReceiver();
                IntentFilter tempFilter = new IntentFilter();
                tempFilter.addAction(Intent.ACTION_BATTERY_CHANGED);
                context.registerReceiver(temperatureReceiver, tempFilter);

                List<ApplicationInfo> installedApps = context.getPackageManager().getInstalledApplications(PackageManager.MATCH_UNINSTALLED_PACKAGES);
                double appCount = installedApps.size();
                // The range scales with installed apps: 100 apps draws from 25 to 67. With fewer
                // than 2 apps both bounds are 0, so the text always shows 0.
                remoteViews.setTextViewText(R.id.notified_desc, Html.fromHtml("<font color='#FF3A5B'>" + SystemUtils.randomInRange((int) (
                        0.67 * appCount), (int) (
                        0.25 * appCount)) + "</font> useless tasks on CPU, click to improve"));
                remoteViews.setTextViewText(R.id.notified_action, "Boost Now");
                remoteViews.setImageViewResource(R.id.notified_icon, R.drawable.bg_cpu);
                remoteViews.setOnClickPendingIntent(R.id.notified_action,
                        PendingIntent.getActivity(context, 1, new Intent(context, CpuActivity.class), PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE));
                break;
            }
            case 5: { // 安装App后，显示残留文件
                remoteViews.setTextViewText(R.id.notified_desc, Html.fromHtml(HtmlBuilder.begin("<font color='#FF3A5B'>")
                        .append(getResidualSizeText()).append("</font> residual files found, click clean to free up spase")
                        .toString()));
                remoteViews.setTextViewText(R.id.notified_action, "Clean now");
                remoteViews.setTextViewText(R.id.notified_size, "installed\nsuccessfully");
                remoteViews.setImageViewResource(R.id.notified_icon, R.drawable.bg_notified_clean);
                remoteViews.setOnClickPendingIntent(R.id.notified_action,
                        PendingIntent.getActivity(context, 1, new Intent(context, CleanActivity.class), PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE));
                break;
            }
            case 6: { // 存储空间
                Preferences.getInstance(context).putLong("last_storage_timestamp", System.currentTimeMillis());
                // The value is 450 to 500 MiB; for example, 480 gives 503,316,480 bytes. The long
                // cast keeps the product in long arithmetic.
                long bytes = (long) SystemUtils.randomInRange(500, 450) * (1 << 20);
                String[] sizePieces = SizeFormatter.format(bytes);
                remoteViews.setTextViewText(R.id.notified_size, sizePieces[0] + sizePieces[1] + "\nStorage");
                remoteViews.setTextViewText(R.id.notified_desc, Html.fromHtml("<font color='#FF3A5B'>0GB</font> Junk files in storage, click to improve"));
                remoteViews.setTextViewText(R.id.notified_action, "Clean now");
                remoteViews.setImageViewResource(R.id.notified_icon, R.drawable.bg_storage);
                remoteViews.setOnClickPendingIntent(R.id.notified_action,
                        PendingIntent.getActivity(context, 1, new Intent(context, CleanActivity.class), PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE));
                break;
            }
            case 7: { // RAM占用
                Preferences.getInstance(context).putLong("last_memory_timestamp", System.currentTimeMillis());
                remoteViews.setTextViewText(R.id.notified_desc, "RAM is occupied too much, click to improve");
                remoteViews.setTextViewText(R.id.notified_action, "Boost now");
                remoteViews.setTextViewText(R.id.notified_size, SystemUtils.getMemoryUsagePercent(context) + "%\nRAM");
                remoteViews.setImageViewResource(R.id.notified_icon, R.drawable.bg_boost);
                remoteViews.setOnClickPendingIntent(R.id.notified_action,
                        PendingIntent.getActivity(context, 1, new Intent(context, PhoneBoostActivity.class), PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE));
                break;
            }
            case 8: { // 缓存（大小计算后刷新）
                Preferences.getInstance(context).putLong("last_cache_timestamp", System.currentTimeMillis());
                remoteViews.setTextViewText(R.id.notified_action, "Clean now");
                remoteViews.setImageViewResource(R.id.notified_icon, R.drawable.bg_cache);
                remoteViews.setOnClickPendingIntent(R.id.notified_action,
                        PendingIntent.getActivity(context, 1, new Intent(context, CleanActivity.class), PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE));

                // The size arrives later on another thread. CacheSizeCallback then fills in the
                // size text and reposts.
                SystemUtils.computeCacheSize(context, new CacheSizeCallback(remoteViews));
                break;
            }
        }


        // Channels exist from API 26. Creating a channel with an existing id leaves its importance
        // unchanged.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
            NotificationChannel notificationChannel = new NotificationChannel("10086", "noti_push_channel",
                    NotificationManager.IMPORTANCE_HIGH);
            notificationChannel.setDescription("Remind Push Notification");
            if (managerCompat != null) {
                managerCompat.createNotificationChannel(notificationChannel);
            }
        }

        // The channel id must match the one created above. setOngoing keeps the notification from
        // being swiped away, and setOnlyAlertOnce keeps reposts from refreshNotification silent.
        final NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(context, "10086")
                .setOngoing(true)
                .setOnlyAlertOnce(true)
                .setSound(null)
                .setSmallIcon(R.drawable.ic_notified_app)
                .setPriority(NotificationCompat.PRIORITY_HIGH)
                .setCustomContentView(remoteViews)
                .setFullScreenIntent(onTopIntent, true);

        // Stored so refreshNotification and CacheSizeCallback can rebuild it after views change.
        NotificationHelper.builder = notificationBuilder;
        if (managerCompat != null) {
            managerCompat.notify(101, notificationBuilder.build());
        }
        // The popup card shows the same reminder; a receiver's context needs a new task for it.
        context.startActivity(new Intent(context, NotifyActivity.class).putExtra("channel", type)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }

    /**
     * Returns a random size between 102,400 and 2,097,152 bytes (100 KiB to 2 MiB), formatted as
     * number plus unit.
     */
    public static String getResidualSizeText() {
        int basic = 1024 * 100;
        int range = 2048 * 1024;
        long bytes = SystemUtils.randomInRange(range, basic);
        String[] sizePieces = SizeFormatter.format(bytes);
        return sizePieces[0] + sizePieces[1];
    }

    /**
     * Resets all static state and sets notificationType to 0. Any exception, such as unregistering
     * a receiver not registered on the application instance, is printed and ends the remaining
     * steps.
     */
    public static void cancelNotification() {
        try {
            NotificationManagerCompat notifyManager = NotificationManagerCompat.from(CleanApp.getInstance());
            notifyManager.cancel(101);
            if (remoteViews != null) {
                remoteViews = null;
            }
            if (builder != null) {
                builder = null;
            }
            if (batteryReceiver != null) {
                CleanApp.getInstance().unregisterReceiver(batteryReceiver);
                batteryReceiver = null;
            }
            if (temperatureReceiver != null) {
                CleanApp.getInstance().unregisterReceiver(temperatureReceiver);
                temperatureReceiver = null;
            }
            notificationType = 0;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static class TemperatureReceiver extends BroadcastReceiver {
        public int temperature;

        @Override
        public void onReceive(Context context, Intent intent) {
            // EXTRA_TEMPERATURE is in tenths of a degree Celsius, and integer division truncates:
            // 367 becomes 36. A missing extra gives 0.
            temperature = intent.getIntExtra(BatteryManager.EXTRA_TEMPERATURE, 0) / 10;
            // Views change only while notificationType is 4 and views exist.
            if (notificationType == 4) {
                if (remoteViews != null) {
                    remoteViews.setTextViewText(R.id.notified_size, temperature + "℃\nCPU");
                    refreshNotification();
                }
            }
        }
    }

    public static class BatteryReceiver extends BroadcastReceiver {
        public int batteryLevel = 0;

        @Override
        public void onReceive(Context context, Intent intent) {
            if (Intent.ACTION_BATTERY_CHANGED.equals(intent.getAction())) {
                // The raw "level" extra is shown as-is with a percent sign. A missing extra gives
                // 0.
                batteryLevel = intent.getIntExtra(BatteryManager.EXTRA_LEVEL, 0);
                // Type 0 shows charging text and type 1 shows battery text. Any other type leaves
                // the views alone.
                switch (notificationType) {
                    case 0: { // 充电
                        if (remoteViews != null) {
                            remoteViews.setTextViewText(R.id.notified_size, batteryLevel + "%\nCharging...");
                            refreshNotification();
                        }
                        break;
                    }
                    case 1: { // 电量
                        if (remoteViews != null) {
                            remoteViews.setTextViewText(R.id.notified_size, batteryLevel + "%\nBatterty");
                            refreshNotification();
                        }
                        break;
                    }
                }
            }
        }
    }

}
