/*
 * Keeps the back button, title bar and nine switch images of one settings screen as final fields,
 * set once in the constructor.
 */
package com.ralrobex.keep.databinding;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

/** Views of its screen's layout, as the screen's createContentView found them. */
public class ActivityNotifySettingBinding {
    /**
     * This class sets no state on these views; whatever shows as on or off is up to the code that
     * reads these fields.
     */
    public final ImageView antivirusSwitch;
    public final ImageView installSwitch;
    public final ImageView uninstallSwitch;
    public final ImageView backButton;
    public final ImageView batterySwitch;
    public final ImageView boostSwitch;
    public final ImageView cacheSwitch;
    public final ImageView chargingSwitch;
    public final ImageView lowStorageSwitch;
    public final ImageView overheatingSwitch;
    public final RelativeLayout titleBar;

    /**
     * Ten ImageView parameters run in a row, with backButton fourth among them, so the order must
     * match exactly; swapping any two, say cacheSwitch and chargingSwitch, compiles and binds each
     * name to the other's view.
     */
    public ActivityNotifySettingBinding(LinearLayout root, ImageView antivirusSwitch,
            ImageView installSwitch, ImageView uninstallSwitch, ImageView backButton,
            ImageView batterySwitch, ImageView boostSwitch, ImageView cacheSwitch,
            ImageView chargingSwitch, ImageView lowStorageSwitch, ImageView overheatingSwitch,
            RelativeLayout titleBar, TextView titleText) {
        this.antivirusSwitch = antivirusSwitch;
        this.installSwitch = installSwitch;
        this.uninstallSwitch = uninstallSwitch;
        this.backButton = backButton;
        this.batterySwitch = batterySwitch;
        this.boostSwitch = boostSwitch;
        this.cacheSwitch = cacheSwitch;
        this.chargingSwitch = chargingSwitch;
        this.lowStorageSwitch = lowStorageSwitch;
        this.overheatingSwitch = overheatingSwitch;
        this.titleBar = titleBar;
    }
}
