/*
 * Keeps the views of one stage screen as final fields set once: the title bar, two images, and for
 * the scan, clean and optimize stages one Lottie view and one LinearLayout each.
 */
package com.ralrobex.keep.databinding;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;

/**
 * Views of activity_cpu (title bar and the scan, clean and optimize stages).
 */
public class ActivityCpuBinding {
    public final ImageView ivBack;
    public final ImageView ivAppIcon;
    public final LottieAnimationView lottieScan;
    public final LottieAnimationView lottieClean;
    public final LottieAnimationView lottieOptimize;
    public final LinearLayout layoutScan;
    public final LinearLayout layoutClean;
    public final LinearLayout layoutOptimize;
    public final RelativeLayout rlTitleBar;

    /**
     * Arguments of the same type are bound purely by position, so passing layoutClean where
     * layoutScan belongs compiles but attaches the wrong stage; nulls are kept as given.
     */
    public ActivityCpuBinding(LinearLayout root, ImageView ivBack, ImageView ivAppIcon, LottieAnimationView lottieScan,
            LottieAnimationView lottieClean, LottieAnimationView lottieOptimize, LinearLayout layoutScan,
            LinearLayout layoutClean, LinearLayout layoutOptimize, RelativeLayout rlTitleBar, TextView tvTitle) {
        this.ivBack = ivBack;
        this.ivAppIcon = ivAppIcon;
        this.lottieScan = lottieScan;
        this.lottieClean = lottieClean;
        this.lottieOptimize = lottieOptimize;
        this.layoutScan = layoutScan;
        this.layoutClean = layoutClean;
        this.layoutOptimize = layoutOptimize;
        this.rlTitleBar = rlTitleBar;
    }
}
