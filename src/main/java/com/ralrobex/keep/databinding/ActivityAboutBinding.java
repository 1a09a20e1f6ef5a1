/*
 * Keeps four views of one screen as final fields, assigned once in the constructor with no null
 * checks, so a missing view stays null here.
 */
package com.ralrobex.keep.databinding;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

/** Views of its screen's layout, as the screen's createContentView found them. */
public class ActivityAboutBinding {
    public final ImageView backButton;
    public final RelativeLayout titleBar;
    public final TextView versionText;
    public final TextView privacyText;

    /**
     * The three TextView parameters share one type, so arguments passed in the wrong order still
     * compile and bind silently.
     */
    public ActivityAboutBinding(LinearLayout root, ImageView backButton, RelativeLayout titleBar,
            TextView versionText, TextView privacyText, TextView titleText) {
        this.backButton = backButton;
        this.titleBar = titleBar;
        this.versionText = versionText;
        this.privacyText = privacyText;
    }
}
