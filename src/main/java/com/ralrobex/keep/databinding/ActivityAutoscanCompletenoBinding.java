/*
 * Keeps the views of one result screen, an ArcProgress plus six text views and the title bar, as
 * final fields set once by the constructor.
 */
package com.ralrobex.keep.databinding;

import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import com.ralrobex.keep.wdiget.ArcProgress;

/** Views of its screen's layout, as the screen's createContentView found them. */
public class ActivityAutoscanCompletenoBinding {
    public final ArcProgress arcProgress;
    public final RelativeLayout titleBar;
    public final TextView boostButton;
    public final TextView availText;
    public final TextView percentText;
    public final TextView messageText;
    public final TextView skipButton;
    public final TextView usedText;

    /**
     * Six TextView parameters follow one another, so swapping two, such as availText and usedText,
     * still compiles and shows each value in the other's place; nulls are stored as passed.
     */
    public ActivityAutoscanCompletenoBinding(LinearLayout root, ArcProgress arcProgress,
            RelativeLayout titleBar, TextView boostButton, TextView availText, TextView percentText,
            TextView messageText, TextView skipButton, TextView usedText) {
        this.arcProgress = arcProgress;
        this.titleBar = titleBar;
        this.boostButton = boostButton;
        this.availText = availText;
        this.percentText = percentText;
        this.messageText = messageText;
        this.skipButton = skipButton;
        this.usedText = usedText;
    }
}
