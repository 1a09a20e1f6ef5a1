/*
 * Keeps a stage screen's views as final fields: back button, icon, title bar, and one Lottie view
 * plus one LinearLayout for each of the scan, clean and optimize stages.
 */
package com.ralrobex.keep.databinding;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;

/**
 * Views of activity_phoneboost (title bar and the scan, clean and optimize stages).
 */
public class ActivityPhoneboostBinding {
    public final ImageView ivBack;
    public final ImageView ivIcon;
    public final LottieAnimationView lottieScan;
    public final LottieAnimationView lottieClean;
    public final LottieAnimationView lottieOptimize;
    public final LinearLayout llScan;
    public final LinearLayout llClean;
    public final LinearLayout llOptimize;
    public final RelativeLayout rlTitle;

    /**
     * The title bar field here is rlTitle, not rlTitleBar as in the similar bindings; arguments
     * bind by position, so same-typed stage views passed out of order compile but drive the wrong
     * stage.
     */
    public ActivityPhoneboostBinding(LinearLayout root, ImageView ivBack, ImageView ivIcon, LottieAnimationView lottieScan,
            LottieAnimationView lottieClean, LottieAnimationView lottieOptimize, LinearLayout llScan,
            LinearLayout llClean, LinearLayout llOptimize, RelativeLayout rlTitle, TextView tvTitle) {
        this.ivBack = ivBack;
        this.ivIcon = ivIcon;
        this.lottieScan = lottieScan;
        this.lottieClean = lottieClean;
        this.lottieOptimize = lottieOptimize;
        this.llScan = llScan;
        this.llClean = llClean;
        this.llOptimize = llOptimize;
        this.rlTitle = rlTitle;
    }
}
