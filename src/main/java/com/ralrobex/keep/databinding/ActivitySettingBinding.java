/*
 * Keeps three views of one layout in public final fields, filled once by the constructor, for
 * screen code to use directly.
 */
package com.ralrobex.keep.databinding;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

/** Views of its screen's layout, as the screen's createContentView found them. */
public class ActivitySettingBinding {
    public final ImageView backButton;
    public final TextView notifySetting;
    public final RelativeLayout titleBar;

    /**
     * Callers pass views by position, so the two TextView parameters must not be swapped; a swap
     * still compiles but binds the wrong views.
     */
    public ActivitySettingBinding(LinearLayout root, ImageView backButton, TextView notifySetting,
            RelativeLayout titleBar, TextView titleText) {
        this.backButton = backButton;
        this.notifySetting = notifySetting;
        this.titleBar = titleBar;
    }
}
