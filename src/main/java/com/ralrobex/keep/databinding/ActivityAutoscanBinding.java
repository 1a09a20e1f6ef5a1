/*
 * Holds the single animation view of one screen, passed in by the caller and kept as a final
 * field.
 */
package com.ralrobex.keep.databinding;

import android.widget.LinearLayout;
import com.airbnb.lottie.LottieAnimationView;

/** Views of its screen's layout, as the screen's createContentView found them. */
public class ActivityAutoscanBinding {
    public final LottieAnimationView scanAnimation;

    public ActivityAutoscanBinding(LinearLayout root, LottieAnimationView scanAnimation) {
        this.scanAnimation = scanAnimation;
    }
}
