/*
 * Keeps the back button, progress bar, web view and title bar of one layout in public final
 * fields, each assigned once in the constructor.
 */
package com.ralrobex.keep.databinding;

import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

/** Views of its screen's layout, as the screen's createContentView found them. */
public class ActivityWebBinding {
    public final ImageView back;
    public final ProgressBar progressBar;
    public final WebView webView;
    public final RelativeLayout titleBar;

    /**
     * Arguments are matched by position, so the call must list the views in exactly this order.
     */
    public ActivityWebBinding(LinearLayout root, ImageView back, ProgressBar progressBar,
            WebView webView, RelativeLayout titleBar, TextView title) {
        this.back = back;
        this.progressBar = progressBar;
        this.webView = webView;
        this.titleBar = titleBar;
    }
}
