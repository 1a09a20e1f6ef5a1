/*
 * Drives the feature screens one at a time and checks where each one leads. The four scan screens
 * end on the shared result page, back on a scan screen asks before leaving, the result and widget
 * pages link onward, and the clean screen scans, deletes and hands its numbers to its result page.
 * Each test builds an activity, clicks its bound views, and uses runUntil where animations or
 * worker threads must finish. It then reads the next started intent from the shadow application.
 */
package com.ralrobex.keep;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.ralrobex.keep.activity.AntivirusActivity;
import com.ralrobex.keep.activity.BatteryActivity;
import com.ralrobex.keep.activity.CpuActivity;
import com.ralrobex.keep.activity.FourCompleteActivity;
import com.ralrobex.keep.activity.LearnMoreActivity;
import com.ralrobex.keep.activity.PhoneBoostActivity;
import com.ralrobex.keep.activity.WidgetsActivity;
import com.ralrobex.keep.clean.CleanActivity;
import com.ralrobex.keep.clean.CleanCompleteActivity;
import com.ralrobex.keep.entity.CleanItem;
import com.ralrobex.keep.main.MainActivity;
import com.ralrobex.keep.wdiget.BatteryUseWidget;
import com.ralrobex.keep.wdiget.CpuTemperatureWidget;
import com.ralrobex.keep.wdiget.PhoneStatusWidget;
import com.ralrobex.keep.wdiget.StorageUseWidget;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import app.clean.core.SizeFormatter;

@RunWith(RobolectricTestRunner.class)
public class FeatureScreensTest {
    /**
     * Robolectric creates a fresh application for each test, so the started-activity queue read by
     * next starts out empty.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    /** Runs the main looper (and so the Lottie frames) until done holds, giving worker threads time. */
    private static void runUntil(BooleanSupplier done) throws InterruptedException {
        // At most 400 rounds, which is about 40 s of clock and 20 s of real time. The final assert
        // fails the test if done is still false.
        for (int i = 0; i < 400 && !done.getAsBoolean(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        assertTrue(done.getAsBoolean());
    }

    /**
     * Removes and returns the oldest intent started on the application, or null when none is
     * queued.
     */
    private Intent next() {
        return shadowOf(app).getNextStartedActivity();
    }

    @Test
    public void eachFeatureReachesItsResultOnceItsAnimationsEnd() throws Exception {
        // screens and channels are parallel arrays: screens[i] must end on the result page with
        // channels[i] as its extra.
        Class<?>[] screens = {PhoneBoostActivity.class, BatteryActivity.class, CpuActivity.class, AntivirusActivity.class};
        String[] channels = {"channel_phoneboost", "channel_battery", "channel_cpu", "channel_antivirus"};
        for (int i = 0; i < screens.length; i++) {
            // setup runs the lifecycle up to visible, so the screen's animations start playing.
            Activity screen = Robolectric.buildActivity(screens[i].asSubclass(Activity.class)).setup().get();
            runUntil(screen::isFinishing); // the antivirus scan stage waits for the cloud scan to end
            Intent result = next();
            assertEquals(FourCompleteActivity.class.getName(), result.getComponent().getClassName());
            // The value is read under the key channle. Any other spelling yields null and the
            // assertion fails.
            assertEquals(channels[i], result.getStringExtra("channle"));
        }
    }

    @Test
    public void backAsksFirstAndStopLeavesForMain() {
        // not made visible, so its animations stay put
        BatteryActivity screen = Robolectric.buildActivity(BatteryActivity.class).create().start().resume().get();
        // A return of true means the back press was consumed. The screen must keep running until a
        // button in the dialog is chosen.
        assertTrue(screen.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
        assertFalse(screen.isFinishing());
        // The dialog the back press showed must contain exit_stop, otherwise this throws
        // NullPointerException.
        ShadowDialog.getLatestDialog().findViewById(R.id.exit_stop).performClick();
        assertEquals(MainActivity.class.getName(), next().getComponent().getClassName());
        assertTrue(screen.isFinishing());
    }

    @Test
    public void resultPageShowsItsChannelAndLinksToTheOthers() {
        // For channel_cpu, the page titles itself CPU Cooler, hides its own CPU link and keeps the
        // other features, such as battery, visible.
        Intent intent = new Intent(app, FourCompleteActivity.class).putExtra("channle", "channel_cpu");
        FourCompleteActivity page = Robolectric.buildActivity(FourCompleteActivity.class, intent).setup().get();
        assertEquals("CPU Cooler", page.binding.pageTitle.getText().toString());
        assertEquals(View.GONE, page.binding.cpuItem.getVisibility());
        assertEquals(View.VISIBLE, page.binding.batteryItem.getVisibility());
        // Opening another feature also finishes the result page, so it does not stay behind that
        // feature.
        page.binding.antivirusButton.performClick();
        assertEquals(AntivirusActivity.class.getName(), next().getComponent().getClassName());
        assertTrue(page.isFinishing());
    }

    @Test
    public void widgetsAskTheLauncherToPinEachWidgetAndLinkToHelp() {
        // Pinning is declared supported so that the shadow widget manager accepts pin requests.
        shadowOf(AppWidgetManager.getInstance(app)).setRequestPinAppWidgetSupported(true);
        WidgetsActivity page = Robolectric.buildActivity(WidgetsActivity.class).setup().get();
        // buttons and widgets are parallel arrays. Each click must leave exactly one widget id
        // under its own provider, so a click that pinned nothing, or pinned twice, breaks the
        // count.
        View[] buttons = {page.binding.addPhoneStatus, page.binding.addStorageUse, page.binding.addCpuTemperature,
                page.binding.addBatteryUse};
        Class<?>[] widgets = {PhoneStatusWidget.class, StorageUseWidget.class, CpuTemperatureWidget.class,
                BatteryUseWidget.class};
        for (int i = 0; i < buttons.length; i++) {
            buttons[i].performClick();
            assertEquals(1, AppWidgetManager.getInstance(app).getAppWidgetIds(new ComponentName(app, widgets[i])).length);
        }
        page.binding.learnMore.performClick();
        Intent help = next();
        assertEquals(LearnMoreActivity.class.getName(), help.getComponent().getClassName());
        // LearnMoreActivity is built from the intent the page started, so it gets the same extras.
        LearnMoreActivity learnMore = Robolectric.buildActivity(LearnMoreActivity.class, help).setup().get();
        learnMore.binding.backButton.performClick();
        assertTrue(learnMore.isFinishing());
    }

    @Test
    public void cleanScansThenDeletesTheCacheFilesAndOpensTheResult() throws Exception {
        // With both storage permissions granted, the clean screen scans instead of asking for
        // them.
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // another app's cache folder, found the way the scan finds it: beside this app's own
        String cache = app.getExternalCacheDir().getAbsolutePath();
        // The cache path is split at this app's package name, and com.example.other is put in its
        // place. For example, a path ending in <package>/cache becomes one ending in
        // com.example.other/cache. If the name is not in the path, indexOf gives -1 and substring
        // throws.
        int at = cache.indexOf(app.getPackageName());
        File folder = new File(new File(cache.substring(0, at), "com.example.other"), cache.substring(at + app.getPackageName().length()));
        // mkdirs returns true only if the folder was newly made, so a folder left over from an
        // earlier run fails here.
        assertTrue(folder.mkdirs());
        File junk = new File(folder, "junk.tmp");
        try (FileOutputStream out = new FileOutputStream(junk)) {
            // 3000 zero bytes, which is why the scanned total must be at least 3000.
            out.write(new byte[3000]);
        }
        CleanActivity clean = Robolectric.buildActivity(CleanActivity.class).setup().get();
        // The clean button is disabled while the scan runs; runUntil waits for it to become
        // enabled.
        assertFalse(clean.binding.ivClean.isEnabled());
        runUntil(clean.binding.ivClean::isEnabled);
        for (CleanItem item : clean.items) {
            assertEquals(2, item.getStatus()); // each row shows its check mark
        }
        assertTrue(clean.totalSize >= 3000);
        // SizeFormatter.format returns the number and the unit; index 1 is the unit shown in
        // tvUnit.
        assertEquals(SizeFormatter.format(clean.totalSize)[1], clean.binding.tvUnit.getText().toString());
        assertEquals(View.VISIBLE, clean.binding.ivDone.getVisibility());
        // Cleaning must delete the found file, empty the adapter's list and finish the screen, all
        // of which is checked once it has finished.
        clean.binding.ivClean.performClick();
        runUntil(clean::isFinishing);
        assertFalse(junk.exists());
        assertTrue(clean.adapter.items.isEmpty());
        Intent result = next();
        assertEquals(CleanCompleteActivity.class.getName(), result.getComponent().getClassName());
        // The result page receives the screen's boostValue under the key operating.
        assertEquals(clean.boostValue, result.getIntExtra("operating", -1));
    }

    @Test
    public void cleanWithoutPermissionAsksAndExplainsADenial() {
        CleanActivity clean = Robolectric.buildActivity(CleanActivity.class).setup().get();
        // With no permission granted, setup alone leads the screen to request storage with code
        // 100.
        ShadowActivity.PermissionsRequest request = shadowOf(clean).getLastRequestedPermission();
        assertEquals(100, request.requestCode);
        // One denial is passed for each of the two requested permissions.
        clean.onRequestPermissionsResult(100, request.requestedPermissions,
                new int[]{PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED});
        // After the denials the button stays disabled, and an AlertDialog explains the denial with
        // the permission_storage_failed_tips text.
        assertFalse(clean.binding.ivClean.isEnabled());
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        TextView message = dialog.findViewById(android.R.id.message);
        assertEquals(app.getString(R.string.permission_storage_failed_tips), message.getText().toString());
    }

    @Test
    public void cleanCompleteShowsThePercentagesAfterItsAnimation() throws Exception {
        // The three values arrive as int extras and are shown with a percent sign, for example 12
        // as 12%. They appear only once the loading view is gone and llResult is visible.
        Intent intent = new Intent(app, CleanCompleteActivity.class)
                .putExtra("memory", 12).putExtra("storage", 34).putExtra("operating", 7);
        CleanCompleteActivity page = Robolectric.buildActivity(CleanCompleteActivity.class, intent).setup().get();
        runUntil(() -> page.binding.llResult.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, page.binding.flLoading.getVisibility());
        assertEquals("12%", page.binding.tvMemory.getText().toString());
        assertEquals("34%", page.binding.tvStorage.getText().toString());
        assertEquals("7%", page.binding.tvOperating.getText().toString());
    }
}
