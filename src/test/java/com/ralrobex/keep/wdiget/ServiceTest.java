/*
 * Robolectric tests that drive KeepService from outside. A boot broadcast must start the service.
 * Creating it must post a foreground notification on channel "keppClean" whose button opens
 * PhoneBoostActivity, and must register three receivers that destroying it removes. Battery and
 * time-tick broadcasts must then refresh both that notification and a pinned BatteryUseWidget. All
 * tests share the one Robolectric Application, and each starts from cleared static preference
 * holders.
 */
package com.ralrobex.keep.wdiget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.ralrobex.keep.R;
import com.ralrobex.keep.activity.PhoneBoostActivity;
import com.ralrobex.keep.wdiget.receiver.BootReceiver;
import com.ralrobex.keep.wdiget.receiver.OutReceiver;
import com.ralrobex.keep.wdiget.services.KeepService;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;

import java.time.Duration;

import app.clean.core.DefaultPrefs;
import app.clean.core.Preferences;
import widget.WidgetHelper;

@RunWith(RobolectricTestRunner.class)
public class ServiceTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void freshPrefs() {
        Preferences.prefs = null; // the static holders would keep the previous test's files
        DefaultPrefs.prefs = null;
    }

    @Test
    public void bootRestartsTheService() {
        // Empties the shadow's record of started services, so getNextStartedService below can only
        // return the start that the boot receiver made.
        shadowOf(app).clearStartedServices();
        new BootReceiver().onReceive(app, new Intent(Intent.ACTION_BOOT_COMPLETED));
        assertEquals(KeepService.class.getName(),
                shadowOf(app).getNextStartedService().getComponent().getClassName());
    }

    @Test
    public void notificationButtonOpensBoostAndReceiversLiveWithTheService() {
        // Counts the manifest-declared receivers before the service exists. The later +3 then
        // measures only what the service registered on create, and the final equality shows that
        // destroy unregistered all three.
        int manifestReceivers = shadowOf(app).getRegisteredReceivers().size();
        ServiceController<KeepService> service = Robolectric.buildService(KeepService.class).create();
        Notification n = shadowOf(service.get()).getLastForegroundNotification();
        assertEquals("keppClean", n.getChannelId());
        // Inflates the notification's RemoteViews into a throwaway FrameLayout and clicks btJz.
        // This fires the button's pending intent, which the shadow records as a started activity.
        n.contentView.apply(app, new FrameLayout(app)).findViewById(R.id.btJz).performClick();
        assertEquals(PhoneBoostActivity.class.getName(),
                shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        assertEquals(manifestReceivers + 3, shadowOf(app).getRegisteredReceivers().size());

        app.sendBroadcast(new Intent(Intent.ACTION_TIME_TICK));
        // Idling the main looper delivers the tick to the service's receiver before the service is
        // destroyed, so any delayed refresh the tick schedules is still queued at destroy time.
        shadowOf(Looper.getMainLooper()).idle();
        service.destroy();
        // Destroying the service must also clear the static OutReceiver.instance, or the receiver
        // would outlive the service.
        assertNull(OutReceiver.instance);
        assertEquals(manifestReceivers, shadowOf(app).getRegisteredReceivers().size());
        // the system takes the service's notification away; the tick's later refresh must not
        // bring it back
        NotificationManager notifications = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        // Id 1 is the same id under which the battery test reads the service's notification.
        notifications.cancel(1);
        // Advancing the paused main looper by 30 seconds runs anything the tick posted with a
        // delay. The notification must still be absent afterwards.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(30));
        assertNull(shadowOf(notifications).getNotification(1));
    }

    @Test
    public void batteryAndTickRefreshTheNotificationAndAPinnedWidget() {
        AppWidgetManager widgets = AppWidgetManager.getInstance(app);
        // Lets the shadow accept pin requests, so the widget added next gets an id and
        // getAppWidgetIds has an entry at index 0.
        shadowOf(widgets).setRequestPinAppWidgetSupported(true);
        WidgetHelper.addWidget(app, BatteryUseWidget.class);
        Robolectric.buildService(KeepService.class).create();

        // Level 37 and temperature 412 are checked below as "37%" on the widget and 41 in
        // preferences and the notification. Android's battery temperature extra is in tenths of a
        // degree, so 412 becomes 41 once the tenths are dropped.
        app.sendBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED)
                .putExtra("level", 37).putExtra("temperature", 412));
        app.sendBroadcast(new Intent(Intent.ACTION_TIME_TICK));
        // Runs both queued broadcasts on the main looper before anything is read back.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(41, app.getSharedPreferences("sp_fun", Context.MODE_PRIVATE).getInt("cputemperaturenum", 0));
        int id = widgets.getAppWidgetIds(new ComponentName(app, BatteryUseWidget.class))[0];
        // getViewFor returns the widget's root view, so the cast only holds while the widget
        // layout's root is a TextView.
        assertEquals("Battery\n37%", ((TextView) shadowOf(widgets).getViewFor(id)).getText().toString());
        Notification n = shadowOf((NotificationManager) app.getSystemService(
                Context.NOTIFICATION_SERVICE)).getNotification(1);
        TextView temperature = n.contentView.apply(app, new FrameLayout(app)).findViewById(R.id.txKey);
        assertEquals("41℃", temperature.getText().toString());
    }
}
