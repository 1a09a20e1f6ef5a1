/*
 * Covers the path from launch to the main screen and the screens reachable from it. StartActivity
 * routes to the privacy page on first run and to the splash later. The privacy page gates its
 * start button on a check box and a storage request, auto scan picks its result page by
 * permission, and main's tabs, home, mine, settings and notification switches are checked.
 * DefaultPrefs is reset before each test. open builds a fully set up activity, run advances the
 * main looper, and next reads the class names of started activities.
 */
package com.ralrobex.keep;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.ralrobex.keep.activity.AntivirusActivity;
import com.ralrobex.keep.activity.AskPrivacyActivity;
import com.ralrobex.keep.activity.BatteryActivity;
import com.ralrobex.keep.activity.CpuActivity;
import com.ralrobex.keep.activity.PhoneBoostActivity;
import com.ralrobex.keep.activity.SplashActivity;
import com.ralrobex.keep.activity.StartActivity;
import com.ralrobex.keep.activity.WebActivity;
import com.ralrobex.keep.activity.WidgetsActivity;
import com.ralrobex.keep.autoscan.AutoScanActivity;
import com.ralrobex.keep.autoscan.CompleteNoActivity;
import com.ralrobex.keep.autoscan.CompleteYesActivity;
import com.ralrobex.keep.clean.CleanActivity;
import com.ralrobex.keep.main.AboutActivity;
import com.ralrobex.keep.main.Fragment_Home;
import com.ralrobex.keep.main.Fragment_Mine;
import com.ralrobex.keep.main.MainActivity;
import com.ralrobex.keep.main.NotifySettingActivity;
import com.ralrobex.keep.main.SettingActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

import app.clean.core.DefaultPrefs;
import app.clean.core.SizeFormatter;
import event.EventBusUtil;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LaunchScreensTest {
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * The two storage permissions, granted where a test needs the scanning path. The pages request
     * them as a pair, which is why answerStart passes two results.
     */
    private static final String[] STORAGE = {
            Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};

    @Before
    public void freshPrefs() {
        DefaultPrefs.prefs = null; // the static holder would keep the previous test's file
    }

    private static <T extends Activity> T open(Class<T> cls) {
        // setup runs create, start, resume and visible, so a returned activity is already on
        // screen.
        return Robolectric.buildActivity(cls).setup().get();
    }

    /** Runs the main looper for ms of clock, letting background threads (Lottie, scans) work. */
    private static void run(long ms) throws InterruptedException {
        // The clock moves in whole 100 ms steps, rounded up: run(150) runs two steps, and run(0)
        // runs none.
        for (long t = 0; t < ms; t += 100) {
            Thread.sleep(5);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
    }

    /**
     * Returns the class name of the next started activity and removes it from the queue, or null
     * when nothing was started since the last call.
     */
    private String next() {
        Intent intent = shadowOf(app).getNextStartedActivity();
        return intent == null ? null : intent.getComponent().getClassName();
    }

    @Test
    public void firstLaunchAsksPrivacyAndLaterOnesGoThroughSplashToMain() throws Exception {
        // The same StartActivity routes differently on its second open, so the first open must
        // record that it has run.
        open(StartActivity.class);
        assertEquals(AskPrivacyActivity.class.getName(), next());
        open(StartActivity.class);
        assertEquals(SplashActivity.class.getName(), next());
        SplashActivity splash = open(SplashActivity.class);
        // 200 ms of clock is enough for the splash to start main and finish itself.
        run(200);
        assertEquals(MainActivity.class.getName(), next());
        assertTrue(splash.isFinishing());
        // Null here means the splash started main only once.
        assertNull(next());
    }

    @Test
    public void agreeBoxGatesStartAndTogglesHintAndLinkOpensPolicy() {
        AskPrivacyActivity page = open(AskPrivacyActivity.class);
        // With the box unchecked, start does nothing, so no permission request exists.
        page.binding.tvStart.performClick();
        assertNull(shadowOf(page).getLastRequestedPermission());
        // The hint is visible exactly when the box is unchecked.
        page.binding.cbAgree.setChecked(true);
        assertEquals(View.GONE, page.binding.tvHint.getVisibility());
        page.binding.cbAgree.setChecked(false);
        assertEquals(View.VISIBLE, page.binding.tvHint.getVisibility());
        page.binding.tvPrivacy.performClick();
        assertEquals(WebActivity.class.getName(), next());
    }

    /**
     * Opens the privacy page, checks the box, taps start, and answers the code 100 request with
     * result for both permissions.
     */
    private AskPrivacyActivity answerStart(int result) {
        AskPrivacyActivity page = open(AskPrivacyActivity.class);
        page.binding.cbAgree.setChecked(true);
        page.binding.tvStart.performClick();
        ShadowActivity.PermissionsRequest request = shadowOf(page).getLastRequestedPermission();
        assertEquals(100, request.requestCode);
        page.onRequestPermissionsResult(100, request.requestedPermissions, new int[]{result, result});
        return page;
    }

    @Test
    public void grantedRequestShowsLoadingThenAutoScan() throws Exception {
        // Granting in the shadow as well means later permission checks agree with the answered
        // request.
        shadowOf(app).grantPermissions(STORAGE);
        AskPrivacyActivity page = answerStart(PackageManager.PERMISSION_GRANTED);
        // A loading dialog shows first; after 100 ms of clock, the page starts AutoScanActivity
        // and finishes.
        assertTrue(page.dialog.isShowing());
        run(100);
        assertEquals(AutoScanActivity.class.getName(), next());
        assertTrue(page.isFinishing());
    }

    @Test
    public void deniedRequestOffersSettingsOrCancel() {
        AskPrivacyActivity page = answerStart(PackageManager.PERMISSION_DENIED);
        // A denial offers go to settings and cancel in an AlertDialog, and the page stays open.
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals(app.getString(R.string.go_to_settings), dialog.getButton(DialogInterface.BUTTON_POSITIVE).getText().toString());
        assertEquals(app.getString(R.string.cancel_permission), dialog.getButton(DialogInterface.BUTTON_NEGATIVE).getText().toString());
        assertFalse(page.isFinishing());
    }

    @Test
    public void webShowsThePolicyAndBackCloses() {
        WebActivity web = open(WebActivity.class);
        // The shadow WebView records the last URL loaded, which must be the page's pageUrl.
        assertEquals(web.pageUrl, shadowOf(web.binding.webView).getLastLoadedUrl());
        web.binding.back.performClick();
        assertTrue(web.isFinishing());
    }

    @Test
    public void autoScanWithoutPermissionEndsOnTheRamPage() throws Exception {
        // Without permission, only the first stage runs: scanStage stays at 1 and the RAM result
        // page opens within 6 s of clock.
        AutoScanActivity scan = open(AutoScanActivity.class);
        run(6000);
        assertEquals(1, scan.scanStage);
        assertEquals(CompleteNoActivity.class.getName(), next());
    }

    @Test
    public void autoScanWithPermissionPlaysAllThreeAndPassesTheTotal() throws Exception {
        shadowOf(app).grantPermissions(STORAGE);
        AutoScanActivity scan = open(AutoScanActivity.class);
        // With permission, all three stages finish within 6000 ms. The junk total is passed on as
        // a long extra, and -1 is the default if it is missing.
        run(6000);
        Intent result = shadowOf(app).getNextStartedActivity();
        assertEquals(CompleteYesActivity.class.getName(), result.getComponent().getClassName());
        assertEquals(scan.totalSize, result.getLongExtra("totalSize", -1));
    }

    @Test
    public void junkPageShowsTotalAndCleanOrSkip() {
        // 3L << 20 is 3 × 1,048,576 bytes, so the page shows the unit MB.
        Intent intent = new Intent(app, CompleteYesActivity.class).putExtra("totalSize", 3L << 20);
        CompleteYesActivity page = Robolectric.buildActivity(CompleteYesActivity.class, intent).setup().get();
        assertEquals("MB", page.binding.sizeUnit.getText().toString());
        // Clean and skip each start an activity. next is read after each click, so the two intents
        // are checked in order.
        page.binding.cleanButton.performClick();
        assertEquals(CleanActivity.class.getName(), next());
        page.binding.skipButton.performClick();
        assertEquals(MainActivity.class.getName(), next());
    }

    @Test
    public void ramPageShowsUsageAndBoostOrSkip() {
        ActivityManager.MemoryInfo info = new ActivityManager.MemoryInfo();
        // 4 GiB in total with 1 GiB available is (4 − 1) / 4 = 75% in use.
        info.totalMem = 4L << 30;
        info.availMem = 1L << 30;
        shadowOf((ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE)).setMemoryInfo(info);
        CompleteNoActivity page = open(CompleteNoActivity.class);
        assertEquals("75%", page.binding.percentText.getText().toString());
        page.binding.boostButton.performClick();
        assertEquals(PhoneBoostActivity.class.getName(), next());
        page.binding.skipButton.performClick();
        assertEquals(MainActivity.class.getName(), next());
    }

    @Test
    public void mainSwitchesTabsAndBackAsksBeforeLeaving() throws Exception {
        MainActivity main = open(MainActivity.class);
        assertTrue(main.currentFragment instanceof Fragment_Home);
        // The tab switch is a fragment transaction that completes as the main looper runs.
        main.binding.mineTab.performClick();
        run(100);
        assertTrue(main.currentFragment instanceof Fragment_Mine);
        assertTrue(main.homeFragment.isHidden());
        assertEquals(app.getColor(R.color.tab_text_selected), main.binding.mineText.getCurrentTextColor());
        // Back returns true and shows a confirm dialog instead of finishing.
        assertTrue(main.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertFalse(main.isFinishing());
    }

    @Test
    public void mainRecreatedShowsHomeAndSwitchesTabsAgain() throws Exception {
        // recreate destroys and rebuilds the activity as a configuration change does, restoring
        // the fragment manager's saved fragments.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        controller.get().binding.mineTab.performClick();
        run(100);
        MainActivity main = controller.recreate().get(); // as on rotation, with the mine tab shown
        run(100);
        // After recreation, home is current again even though mine was showing, and the restored
        // fragment tagged Fragment_Mine is hidden.
        assertTrue(main.currentFragment instanceof Fragment_Home);
        assertFalse(main.homeFragment.isHidden());
        assertTrue(main.getSupportFragmentManager().findFragmentByTag("Fragment_Mine").isHidden());
        // A second recreate, this time from the home tab, checks that switching still works with
        // the restored fragments.
        main = controller.recreate().get(); // now with the home tab shown
        run(100);
        main.binding.mineTab.performClick();
        run(100);
        assertTrue(main.homeFragment.isHidden());
        assertFalse(main.mineFragment.isHidden());
    }

    @Test
    public void homeShowsBatteryAndOpensEachFeature() throws Exception {
        Fragment_Home home = open(MainActivity.class).homeFragment;
        // The temperature extra is in tenths of a degree, so 315 shows as 31℃ with the fraction
        // dropped. The level of 57 shows as 57%.
        app.sendBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED).putExtra("level", 57).putExtra("temperature", 315));
        run(100);
        assertEquals("57%", home.binding.batteryText.getText().toString());
        assertEquals("31℃", home.binding.temperatureText.getText().toString());
        // buttons and opens are parallel arrays; each click must start exactly its paired
        // activity.
        View[] buttons = {home.binding.boostButton, home.binding.batteryButton, home.binding.cpuButton,
                home.binding.antivirusButton, home.binding.cleanAnimation, home.binding.widgetsButton};
        Class<?>[] opens = {PhoneBoostActivity.class, BatteryActivity.class, CpuActivity.class,
                AntivirusActivity.class, CleanActivity.class, WidgetsActivity.class};
        for (int i = 0; i < buttons.length; i++) {
            buttons[i].performClick();
            assertEquals(opens[i].getName(), next());
        }
    }

    @Test
    public void homeScansJunkAndShowsTheTotal() throws Exception {
        shadowOf(app).grantPermissions(STORAGE);
        Fragment_Home home = open(MainActivity.class).homeFragment;
        // Up to 150 rounds of 100 ms of real time, about 15 s. idle runs only the tasks already
        // due and does not move the clock.
        for (int i = 0; i < 150 && home.binding.junkText.getText().length() == 0; i++) {
            Thread.sleep(100); // the scan pauses on its own thread between items
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals("Junk found", home.binding.junkText.getText().toString());
        // format gives the number and the unit, which sizeText shows joined with no space.
        String[] size = SizeFormatter.format(home.junkSize);
        assertEquals(size[0] + size[1], home.binding.sizeText.getText().toString());
    }

    @Test
    public void mineShowsTheJunkTotalAndOpensAboutAndSettings() throws Exception {
        MainActivity main = open(MainActivity.class);
        main.binding.mineTab.performClick();
        run(100);
        Fragment_Mine mine = main.mineFragment;
        // A sticky event is still delivered to a subscriber that registers after the post. The
        // value, 5L << 20 bytes, is 5 MB.
        EventBusUtil.postSticky("event_cleansize_notify", 5L << 20);
        run(100);
        assertEquals("MB", mine.binding.unitText.getText().toString());
        mine.binding.aboutButton.performClick();
        assertEquals(AboutActivity.class.getName(), next());
        mine.binding.settingButton.performClick();
        assertEquals(SettingActivity.class.getName(), next());
    }

    @Test
    public void settingsLeadToNotifySwitchesAndAboutToVersionAndPolicy() {
        open(SettingActivity.class).binding.notifySetting.performClick();
        assertEquals(NotifySettingActivity.class.getName(), next());
        AboutActivity about = open(AboutActivity.class);
        assertEquals("v1.0.5", about.binding.versionText.getText().toString());
        about.binding.privacyText.performClick();
        assertEquals(WebActivity.class.getName(), next());
    }

    @Test
    public void eachNotifySwitchSurvivesARestart() {
        // Each switch starts on, and one click turns it off. The page opened afresh reads all nine
        // as false, so every change must have been stored.
        NotifySettingActivity page = open(NotifySettingActivity.class);
        View[] switches = {page.binding.chargingSwitch, page.binding.uninstallSwitch, page.binding.installSwitch,
                page.binding.boostSwitch, page.binding.batterySwitch, page.binding.overheatingSwitch,
                page.binding.lowStorageSwitch, page.binding.cacheSwitch, page.binding.antivirusSwitch};
        for (View view : switches) {
            view.performClick();
        }
        NotifySettingActivity again = open(NotifySettingActivity.class);
        boolean[] states = {again.notifyCharging, again.notifyUninstall, again.notifyInstall, again.notifyBoost,
                again.notifyBattery, again.notifyOverheating, again.notifyLowStorage, again.notifyCache,
                again.notifyAntivirus};
        for (boolean on : states) {
            assertFalse(on);
        }
    }
}
