package com.ralrobex.keep.databinding;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

/**
 * Views of activity_widgets: the four add buttons are labels 1, 6, 7 and 8, "learn more" is label 3;
 * labels 2 and 4 are headings and label 5 is the page title.
 */
public class ActivityWidgetsBinding {
    public final ImageView back;
    public final RelativeLayout titleBar;
    public final TextView addPhoneStatus;
    public final TextView learnMore;
    public final TextView addStorageUse;
    public final TextView addCpuTemperature;
    public final TextView addBatteryUse;

    public ActivityWidgetsBinding(LinearLayout root, ImageView back, ImageView headerIcon, RelativeLayout titleBar,
            TextView label1, TextView label2, TextView label3, TextView label4, TextView label5, TextView label6,
            TextView label7, TextView label8) {
        this.back = back;
        this.titleBar = titleBar;
        this.addPhoneStatus = label1;
        this.learnMore = label3;
        this.addStorageUse = label6;
        this.addCpuTemperature = label7;
        this.addBatteryUse = label8;
    }
}
