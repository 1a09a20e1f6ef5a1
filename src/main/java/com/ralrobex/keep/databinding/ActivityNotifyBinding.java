/*
 * Holds every view the constructor receives, root included, as final fields of a final class, so
 * nothing can replace them after construction.
 */
package com.ralrobex.keep.databinding;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Views of layout activity_notify, looked up by NotifyActivity.
 */
public final class ActivityNotifyBinding {
    public final LinearLayout rootView;
    public final FrameLayout flOutside;
    public final ImageView ivIcon;
    public final LinearLayout llRoot;
    public final TextView tvContent;
    public final TextView tvAction;
    public final TextView tvTitle;
    public final TextView tvClose;

    /**
     * Four TextViews arrive in content, action, title, close order; a caller using another order
     * still compiles but wires each one to the wrong field.
     */
    public ActivityNotifyBinding(LinearLayout rootView, FrameLayout flOutside, ImageView ivIcon,
            LinearLayout llRoot, TextView tvContent, TextView tvAction, TextView tvTitle,
            TextView tvClose) {
        this.rootView = rootView;
        this.flOutside = flOutside;
        this.ivIcon = ivIcon;
        this.llRoot = llRoot;
        this.tvContent = tvContent;
        this.tvAction = tvAction;
        this.tvTitle = tvTitle;
        this.tvClose = tvClose;
    }
}
