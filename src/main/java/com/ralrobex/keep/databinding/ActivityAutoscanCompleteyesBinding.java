/*
 * Keeps the title bar and four text views of one result screen as final fields set in the
 * constructor.
 */
package com.ralrobex.keep.databinding;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

/** Views of its screen's layout, as the screen's createContentView found them. */
public class ActivityAutoscanCompleteyesBinding {
    public final RelativeLayout titleBar;
    public final TextView cleanButton;
    public final TextView sizeValue;
    public final TextView skipButton;
    public final TextView sizeUnit;

    /**
     * sizeValue and sizeUnit are both TextViews in the parameter list, so only argument order
     * keeps the number and the unit in their own views.
     */
    public ActivityAutoscanCompleteyesBinding(LinearLayout root, ImageView completeImage,
            LinearLayout completeLayout, RelativeLayout titleBar, TextView cleanButton,
            TextView sizeValue, TextView skipButton, TextView sizeUnit) {
        this.titleBar = titleBar;
        this.cleanButton = cleanButton;
        this.sizeValue = sizeValue;
        this.skipButton = skipButton;
        this.sizeUnit = sizeUnit;
    }
}
