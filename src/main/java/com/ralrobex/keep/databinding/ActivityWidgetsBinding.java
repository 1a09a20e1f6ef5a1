/*
 * Keeps seven views of activity_widgets in public final fields, each assigned once by the
 * constructor: the back button, the title bar, the "learn more" text and the four add buttons.
 */
package com.ralrobex.keep.databinding;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

/**
 * Views of activity_widgets: the four add buttons, "learn more", two headings and the page title.
 */
public class ActivityWidgetsBinding {
    public final ImageView back;
    public final RelativeLayout titleBar;
    public final TextView addPhoneStatus;
    public final TextView learnMore;
    public final TextView addStorageUse;
    public final TextView addCpuTemperature;
    public final TextView addBatteryUse;

    /**
     * Nine of the parameters are TextViews, matched only by position, so swapping two in the call
     * still compiles but binds the wrong views; keep this order in step with the caller.
     */
    public ActivityWidgetsBinding(LinearLayout root, ImageView back, ImageView headerIcon, RelativeLayout titleBar,
            TextView addPhoneStatus, TextView heading, TextView learnMore, TextView listHeading, TextView pageTitle,
            TextView addStorageUse, TextView addCpuTemperature, TextView addBatteryUse) {
        this.back = back;
        this.titleBar = titleBar;
        this.addPhoneStatus = addPhoneStatus;
        this.learnMore = learnMore;
        this.addStorageUse = addStorageUse;
        this.addCpuTemperature = addCpuTemperature;
        this.addBatteryUse = addBatteryUse;
    }
}
