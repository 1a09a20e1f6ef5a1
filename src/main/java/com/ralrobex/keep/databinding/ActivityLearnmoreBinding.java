/*
 * Keeps only the back button and title bar of a help screen as final fields, assigned once in the
 * constructor.
 */
package com.ralrobex.keep.databinding;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

/**
 * Views of activity_learnmore (title bar and two help sections).
 */
public class ActivityLearnmoreBinding {
    public final ImageView backButton;
    public final RelativeLayout titleBar;

    /**
     * Argument order alone matches views to parameters, since several share the ImageView and
     * TextView types.
     */
    public ActivityLearnmoreBinding(LinearLayout root, ImageView backButton, ImageView firstSectionImage,
            ImageView secondSectionImage, RelativeLayout titleBar, TextView firstSectionTitle, TextView firstSectionText,
            TextView secondSectionTitle, TextView secondSectionText, TextView pageTitle) {
        this.backButton = backButton;
        this.titleBar = titleBar;
    }
}
