/*
 * Shows nine notification toggles, each an ImageView whose image reflects a boolean field of this
 * activity. initData loads every flag from DefaultPrefs, treating a missing key as true, and then
 * paints all nine icons. initViews gives each toggle a listener that flips its flag, reports the
 * new state to YandexMetrica, repaints the icon and writes the flag back. Each preference key is
 * read in initData and written by exactly one listener, so the key strings must match in both
 * places. The update methods read views from the binding, so createContentView must run before
 * initData or any click.
 */
package com.ralrobex.keep.main;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import com.ralrobex.keep.CleanApp;
import com.ralrobex.keep.base.BaseActivity;
import com.ralrobex.keep.databinding.ActivityNotifySettingBinding;
import com.gyf.immersionbar.ImmersionBar;
import com.yandex.metrica.YandexMetrica;

import app.clean.core.AdUtils;
import app.clean.core.DefaultPrefs;

public class NotifySettingActivity extends BaseActivity {
    /**
     * Assigned in createContentView; every update method and listener reads its views from here.
     */
    public ActivityNotifySettingBinding binding;
    /**
     * These nine fields are the in-memory state of the toggles and mirror DefaultPrefs. In its
     * update method, true selects one image and false the other. They are loaded in initData with
     * true as the default for a missing key.
     */
    public boolean notifyUninstall;
    public boolean notifyCharging;
    public boolean notifyInstall;
    public boolean notifyBoost;
    public boolean notifyBattery;
    public boolean notifyOverheating;
    public boolean notifyLowStorage;
    public boolean notifyCache;
    public boolean notifyAntivirus;

    /**
     * Launches this screen with a plain explicit intent and no extras.
     */
    public static void open(Context context) {
        context.startActivity(new Intent(context, NotifySettingActivity.class));
    }

    /**
     * Looks up the twelve required children in a fixed order. Before each lookup, missingId is set
     * to that view's ID, so the exception names the first view not found.
     */
    @Override
    public View createContentView() {
        View view = LayoutInflater.from(this).inflate(2131492906, null, false);
        int missingId = 2131296507;
        ImageView antivirusSwitch = ViewBindings.findChildViewById(view, 2131296507);
        if (antivirusSwitch != null) {
            missingId = 2131296508;
            ImageView installSwitch = ViewBindings.findChildViewById(view, 2131296508);
            if (installSwitch != null) {
                missingId = 2131296509;
                ImageView uninstallSwitch = ViewBindings.findChildViewById(view, 2131296509);
                if (uninstallSwitch != null) {
                    missingId = 2131296510;
                    ImageView backButton = ViewBindings.findChildViewById(view, 2131296510);
                    if (backButton != null) {
                        missingId = 2131296511;
                        ImageView batterySwitch = ViewBindings.findChildViewById(view, 2131296511);
                        if (batterySwitch != null) {
                            missingId = 2131296512;
                            ImageView boostSwitch = ViewBindings.findChildViewById(view, 2131296512);
                            if (boostSwitch != null) {
                                missingId = 2131296513;
                                ImageView cacheSwitch = ViewBindings.findChildViewById(view, 2131296513);
                                if (cacheSwitch != null) {
                                    missingId = 2131296514;
                                    ImageView chargingSwitch = ViewBindings.findChildViewById(view,
                                            2131296514);
                                    if (chargingSwitch != null) {
                                        missingId = 2131296518;
                                        ImageView lowStorageSwitch = ViewBindings.findChildViewById(view,
                                                2131296518);
                                        if (lowStorageSwitch != null) {
                                            missingId = 2131296520;
                                            ImageView overheatingSwitch = ViewBindings
                                                    .findChildViewById(view, 2131296520);
                                            if (overheatingSwitch != null) {
                                                missingId = 2131296672;
                                                RelativeLayout titleBar = ViewBindings
                                                        .findChildViewById(view, 2131296672);
                                                if (titleBar != null) {
                                                    missingId = 2131296830;
                                                    TextView titleText = ViewBindings
                                                            .findChildViewById(view, 2131296830);
                                                    if (titleText != null) {
                                                        // The inflated root must be a LinearLayout, or this
                                                        // cast throws ClassCastException.
                                                        LinearLayout root = (LinearLayout) view;
                                                        binding = new ActivityNotifySettingBinding(root,
                                                                antivirusSwitch, installSwitch, uninstallSwitch,
                                                                backButton, batterySwitch, boostSwitch, cacheSwitch,
                                                                chargingSwitch, lowStorageSwitch, overheatingSwitch,
                                                                titleBar, titleText);
                                                        return root;
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; the resource name of missingId makes the
        // message readable.
        String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId));
        throw new NullPointerException(message);
    }

    @Override
    public void initViews() {
        // Reported each time initViews runs, before any listener is attached.
        YandexMetrica.reportEvent("notset_page");
        // Asks for light status bar text; the bar is then pushed clear of the title by the margin
        // below.
        ImmersionBar.with(this).statusBarDarkFont(false, 1f).init();
        // Gives the title bar a top margin equal to the status bar height. The cast requires the
        // parent layout to supply MarginLayoutParams. The params object is changed in place, with
        // no setLayoutParams call.
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) binding.titleBar.getLayoutParams();
        layoutParams.setMargins(0, AdUtils.getStatusBarHeight(this), 0, 0);

        binding.backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reports the tap first, then uses the standard back handling.
                YandexMetrica.reportEvent("notset.not");
                onBackPressed();
            }
        });

        binding.chargingSwitch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Every toggle follows the same order: flip the field, report, repaint, persist.
                // After a click, the stored value therefore matches the displayed image.
                notifyCharging = !notifyCharging;
                // The boolean becomes a digit inside a quoted JSON value: switching on sends
                // {"switchstate":"1"} and switching off sends {"switchstate":"0"}.
                YandexMetrica.reportEvent("chargenotsw.btn", "{\"switchstate\":\"" + (notifyCharging ? 1 : 0) + "\"}" );
                updateChargingIcon();
                // Writes through the CleanApp instance, while initData reads through this
                // activity; both go through DefaultPrefs.getInstance with the same key.
                DefaultPrefs.getInstance(CleanApp.getInstance()).putBoolean("notify_charging", notifyCharging);
            }
        });

        binding.uninstallSwitch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same flip-report-repaint-persist order, stored under "notify_uninstall".
                notifyUninstall = !notifyUninstall;
                YandexMetrica.reportEvent("uinsnotsw.btn", "{\"switchstate\":\"" + (notifyUninstall ? 1 : 0) + "\"}" );
                updateUninstallIcon();
                DefaultPrefs.getInstance(CleanApp.getInstance()).putBoolean("notify_uninstall", notifyUninstall);
            }
        });

        binding.installSwitch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same order, stored under "notify_install"; the event name differs from the key.
                notifyInstall = !notifyInstall;
                YandexMetrica.reportEvent("insnotsw.btn", "{\"switchstate\":\"" + (notifyInstall ? 1 : 0) + "\"}" );
                updateInstallIcon();
                DefaultPrefs.getInstance(CleanApp.getInstance()).putBoolean("notify_install", notifyInstall);
            }
        });

        binding.boostSwitch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same order, stored under "notify_boost" with its own event name.
                notifyBoost = !notifyBoost;
                YandexMetrica.reportEvent("Boostnotsw.btn", "{\"switchstate\":\"" + (notifyBoost ? 1 : 0) + "\"}" );
                updateBoostIcon();
                DefaultPrefs.getInstance(CleanApp.getInstance()).putBoolean("notify_boost", notifyBoost);
            }
        });

        binding.batterySwitch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same order, stored under "notify_battery".
                notifyBattery = !notifyBattery;
                YandexMetrica.reportEvent("Battertynotsw.btn", "{\"switchstate\":\"" + (notifyBattery ? 1 : 0) + "\"}" );
                updateBatteryIcon();
                DefaultPrefs.getInstance(CleanApp.getInstance()).putBoolean("notify_battery", notifyBattery);
            }
        });

        binding.overheatingSwitch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same order, stored under "notify_overheating".
                notifyOverheating = !notifyOverheating;
                YandexMetrica.reportEvent("overheatnotsw.btn", "{\"switchstate\":\"" + (notifyOverheating ? 1 : 0) + "\"}" );
                updateOverheatingIcon();
                DefaultPrefs.getInstance(CleanApp.getInstance()).putBoolean("notify_overheating", notifyOverheating);
            }
        });

        binding.lowStorageSwitch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same order; note that the key is "notify_lowstorage", with no underscore between
                // the words.
                notifyLowStorage = !notifyLowStorage;
                YandexMetrica.reportEvent("Storagenotsw.btn", "{\"switchstate\":\"" + (notifyLowStorage ? 1 : 0) + "\"}" );
                updateLowStorageIcon();
                DefaultPrefs.getInstance(CleanApp.getInstance()).putBoolean("notify_lowstorage", notifyLowStorage);
            }
        });

        binding.cacheSwitch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same order, stored under "notify_cache".
                notifyCache = !notifyCache;
                YandexMetrica.reportEvent("cachenotsw.btn", "{\"switchstate\":\"" + (notifyCache ? 1 : 0) + "\"}" );
                updateCacheIcon();
                DefaultPrefs.getInstance(CleanApp.getInstance()).putBoolean("notify_cache", notifyCache);
            }
        });

        binding.antivirusSwitch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same order, stored under "notify_antivirus"; this is the last of the nine
                // toggles wired here.
                notifyAntivirus = !notifyAntivirus;
                YandexMetrica.reportEvent("avnotsw.btn", "{\"switchstate\":\"" + (notifyAntivirus ? 1 : 0) + "\"}" );
                updateAntivirusIcon();
                DefaultPrefs.getInstance(CleanApp.getInstance()).putBoolean("notify_antivirus", notifyAntivirus);
            }
        });
    }

    /**
     * Reads every flag with true as the default, so on first use with no stored keys all nine
     * toggles show the on image. It then paints each icon, which dereferences the binding.
     */
    @Override
    public void initData() {
        notifyCharging = DefaultPrefs.getInstance(this).getBoolean("notify_charging", true);
        notifyUninstall = DefaultPrefs.getInstance(this).getBoolean("notify_uninstall", true);
        notifyInstall = DefaultPrefs.getInstance(this).getBoolean("notify_install", true);
        notifyBoost = DefaultPrefs.getInstance(this).getBoolean("notify_boost", true);
        notifyBattery = DefaultPrefs.getInstance(this).getBoolean("notify_battery", true);
        notifyOverheating = DefaultPrefs.getInstance(this).getBoolean("notify_overheating", true);
        notifyLowStorage = DefaultPrefs.getInstance(this).getBoolean("notify_lowstorage", true);
        notifyCache = DefaultPrefs.getInstance(this).getBoolean("notify_cache", true);
        notifyAntivirus = DefaultPrefs.getInstance(this).getBoolean("notify_antivirus", true);

        updateChargingIcon();
        updateUninstallIcon();
        updateInstallIcon();
        updateBoostIcon();
        updateBatteryIcon();
        updateOverheatingIcon();
        updateLowStorageIcon();
        updateCacheIcon();
        updateAntivirusIcon();
    }

    /**
     * Each of the nine update methods chooses between the same two image resources, one for true
     * and one for false, so all toggles look alike. This one is called from initData and from the
     * uninstall listener.
     */
    public final void updateUninstallIcon() {
        if (notifyUninstall) {
            binding.uninstallSwitch.setImageResource(2131558455);
        } else {
            binding.uninstallSwitch.setImageResource(2131558453);
        }
    }

    /**
     * Called from initData and from the charging listener after its flag flips.
     */
    public final void updateChargingIcon() {
        if (notifyCharging) {
            binding.chargingSwitch.setImageResource(2131558455);
        } else {
            binding.chargingSwitch.setImageResource(2131558453);
        }
    }

    /**
     * Called from initData and from the install listener.
     */
    public final void updateInstallIcon() {
        if (notifyInstall) {
            binding.installSwitch.setImageResource(2131558455);
        } else {
            binding.installSwitch.setImageResource(2131558453);
        }
    }

    /**
     * Called from initData and from the boost listener.
     */
    public final void updateBoostIcon() {
        if (notifyBoost) {
            binding.boostSwitch.setImageResource(2131558455);
        } else {
            binding.boostSwitch.setImageResource(2131558453);
        }
    }

    /**
     * Called from initData and from the battery listener.
     */
    public final void updateBatteryIcon() {
        if (notifyBattery) {
            binding.batterySwitch.setImageResource(2131558455);
        } else {
            binding.batterySwitch.setImageResource(2131558453);
        }
    }

    /**
     * Called from initData and from the overheating listener.
     */
    public final void updateOverheatingIcon() {
        if (notifyOverheating) {
            binding.overheatingSwitch.setImageResource(2131558455);
        } else {
            binding.overheatingSwitch.setImageResource(2131558453);
        }
    }

    /**
     * Called from initData and from the low storage listener.
     */
    public final void updateLowStorageIcon() {
        if (notifyLowStorage) {
            binding.lowStorageSwitch.setImageResource(2131558455);
        } else {
            binding.lowStorageSwitch.setImageResource(2131558453);
        }
    }

    /**
     * Called from initData and from the cache listener.
     */
    public final void updateCacheIcon() {
        if (notifyCache) {
            binding.cacheSwitch.setImageResource(2131558455);
        } else {
            binding.cacheSwitch.setImageResource(2131558453);
        }
    }

    /**
     * Called from initData and from the antivirus listener after its flag flips.
     */
    public final void updateAntivirusIcon() {
        if (notifyAntivirus) {
            binding.antivirusSwitch.setImageResource(2131558455);
        } else {
            binding.antivirusSwitch.setImageResource(2131558453);
        }
    }
}
