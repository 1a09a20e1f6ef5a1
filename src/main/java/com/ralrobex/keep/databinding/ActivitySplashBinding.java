/*
 * Keeps the loading image and progress bar of one layout in final fields set by the constructor;
 * SplashTimeoutTask advances this progress bar on each tick.
 */
package com.ralrobex.keep.databinding;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

/** Views of its screen's layout, as the screen's createContentView found them. */
public class ActivitySplashBinding {
    public final ImageView loadingImage;
    public final ProgressBar progressBar;

    public ActivitySplashBinding(LinearLayout root, ImageView loadingImage,
            ProgressBar progressBar) {
        this.loadingImage = loadingImage;
        this.progressBar = progressBar;
    }
}
