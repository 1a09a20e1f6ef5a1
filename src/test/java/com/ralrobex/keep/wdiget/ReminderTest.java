/*
 * Feeds broadcasts straight into OutReceiver and its PackageReceiver, then checks the notification
 * with id 101, or the popup activity, that each one produces. Reminders depend on shared state:
 * the foreground process list, the sticky battery broadcast, and timestamps and switches in
 * Preferences and DefaultPrefs. Those static holders and NotificationHelper's receivers are
 * cleared before each test. reminder idles the main looper and inflates the notification's custom
 * view, so that its texts and its close button can be used.
 */
package com.ralrobex.keep.wdiget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.ActivityManager;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.ralrobex.keep.R;
import com.ralrobex.keep.activity.NotifyActivity;
import com.ralrobex.keep.activity.PhoneBoostActivity;
import com.ralrobex.keep.wdiget.receiver.OutReceiver;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.util.ArrayList;

import app.clean.core.DefaultPrefs;
import app.clean.core.NotificationHelper;
import app.clean.core.Preferences;

@RunWith(RobolectricTestRunner.class)
public class ReminderTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private final NotificationManager notifications =
            (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
    private final ActivityManager activities =
            (ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE);

    @Before
    public void freshState() {
        Preferences.prefs = null; // the static holders would keep the previous test's files
        DefaultPrefs.prefs = null;
        NotificationHelper.batteryReceiver = null;
        NotificationHelper.temperatureReceiver = null;
        shadowOf(activities).setProcesses(new ArrayList<>()); // no process in the foreground
    }

    private View reminder() {
        shadowOf(Looper.getMainLooper()).idle();
        // getNotification returns null when nothing is posted under id 101, which lets callers
        // assertNull.
        Notification n = shadowOf(notifications).getNotification(101);
        // contentView is a RemoteViews; apply inflates it into real views with a FrameLayout as
        // parent.
        return n == null ? null : n.contentView.apply(app, new FrameLayout(app));
    }

    private String reminderHeadline() {
        // Throws NullPointerException when no reminder is posted, so it is only called where one
        // is expected.
        return ((TextView) reminder().findViewById(R.id.notified_size)).getText().toString();
    }

    @Test
    public void lowBatteryRemindsInTheBackgroundOncePerHourUnlessSwitchedOff() {
        Intent low = new Intent(Intent.ACTION_BATTERY_CHANGED).putExtra("level", 30);
        // Sticky, so that code reading the current battery state sees level 30.
        app.sendStickyBroadcast(low);
        OutReceiver receiver = new OutReceiver();
        ArrayList<ActivityManager.RunningAppProcessInfo> foreground = new ArrayList<>();
        // A single foreground process means the app is in use, and no reminder is posted.
        foreground.add(new ActivityManager.RunningAppProcessInfo());
        foreground.get(0).importance = ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND;
        shadowOf(activities).setProcesses(foreground);
        receiver.onReceive(app, low);
        assertNull(reminder());

        shadowOf(activities).setProcesses(new ArrayList<>());
        receiver.onReceive(app, low);
        assertEquals("30%\nBatterty", reminderHeadline());
        // Cancelling removes the notification, but the hourly limit still holds, so the next
        // broadcast posts nothing.
        notifications.cancelAll();
        receiver.onReceive(app, low);
        assertNull(reminder());

        // A timestamp of 1 lies far in the past and lifts the hourly limit. What keeps the
        // reminder away is only the notify_battery switch being off.
        Preferences.getInstance(app).putLong("last_battery_timestamp", 1L);
        DefaultPrefs.getInstance(app).putBoolean("notify_battery", false);
        receiver.onReceive(app, low);
        assertNull(reminder());
    }

    @Test
    public void hotBatteryRemindsWithTheLiveTemperatureAndCloseCancelsIt() {
        Intent hot = new Intent(Intent.ACTION_BATTERY_CHANGED)
                .putExtra("level", 80).putExtra("temperature", 412);
        app.sendStickyBroadcast(hot);
        new OutReceiver().onReceive(app, hot);
        assertEquals("41℃\nCPU", reminderHeadline());

        // The close view's click must cancel notification 101.
        reminder().findViewById(R.id.notified_close).performClick();
        assertNull(reminder());
    }

    @Test
    public void antivirusRemindsOnATickADayAfterTheLastScan() {
        // getInstance fills DefaultPrefs.prefs, which the next lines edit directly.
        DefaultPrefs.getInstance(app);
        long hour = 3600000L;
        // 23 hours since the last scan is under a day, so no reminder is posted; the later value
        // of 25 hours crosses the day.
        DefaultPrefs.prefs.edit().putLong("last_can_antivirus_timestamp",
                System.currentTimeMillis() - 23 * hour).commit();
        OutReceiver receiver = new OutReceiver();
        receiver.onReceive(app, new Intent(Intent.ACTION_TIME_TICK));
        assertNull(reminder());

        DefaultPrefs.prefs.edit().putLong("last_can_antivirus_timestamp",
                System.currentTimeMillis() - 25 * hour).commit();
        receiver.onReceive(app, new Intent(Intent.ACTION_TIME_TICK));
        assertEquals("Renew\nvirus DB", reminderHeadline());
    }

    @Test
    public void uninstallRemindsOfResidue() {
        // The package: URI names the removed app, in the same form the system broadcast uses.
        new OutReceiver.PackageReceiver().onReceive(app,
                new Intent(Intent.ACTION_PACKAGE_REMOVED, Uri.parse("package:some.app")));
        assertEquals("Uninstalled\nsuccessfully", reminderHeadline());
    }

    @Test
    public void ramReminderOnATickStartsThePopupThatOpensBoost() {
        ActivityManager.MemoryInfo memory = new ActivityManager.MemoryInfo();
        // 4096 total with 1024 free is 75% in use. A tick then starts the popup instead of posting
        // a notification.
        memory.totalMem = 4096;
        memory.availMem = 1024;
        shadowOf(activities).setMemoryInfo(memory);
        new OutReceiver().onReceive(app, new Intent(Intent.ACTION_TIME_TICK));
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(NotifyActivity.class.getName(), started.getComponent().getClassName());
        // The popup intent must carry 7 under channel; NotifyActivity is then built from that same
        // intent.
        assertEquals(7, started.getIntExtra("channel", -1));
        NotifyActivity popup = Robolectric.buildActivity(NotifyActivity.class, started).setup().get();
        assertEquals("75%\nRAM", popup.binding.tvTitle.getText().toString());

        // The action opens the boost screen and finishes the popup.
        popup.binding.tvAction.performClick();
        assertEquals(PhoneBoostActivity.class.getName(),
                shadowOf(popup).getNextStartedActivity().getComponent().getClassName());
        assertTrue(popup.isFinishing());
    }

    @Test
    public void cacheCheckOnATickWithoutExternalStorageShowsNothing() {
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // The low storage switch is off, so the only thing that could post a reminder on this tick
        // is the cache check.
        DefaultPrefs.getInstance(app).putBoolean("notify_lowstorage", false);
        // A context whose external cache dir is null gives the cache check nothing to look at.
        Context noExternalStorage = new ContextWrapper(app) {
            @Override
            public File getExternalCacheDir() {
                return null;
            }
        };
        new OutReceiver().onReceive(noExternalStorage, new Intent(Intent.ACTION_TIME_TICK));
        assertNull(reminder());
    }
}
