/*
 * Keeps the icons, tabs and labels of two tabs, home and mine, as final fields set once in the
 * constructor.
 */
package com.ralrobex.keep.databinding;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/** Views of its screen's layout, as the screen's createContentView found them. */
public class ActivityMainBinding {
    public final ImageView homeIcon;
    public final ImageView mineIcon;
    public final LinearLayout homeTab;
    public final LinearLayout mineTab;
    public final TextView homeText;
    public final TextView mineText;

    /**
     * Each tab has an ImageView, a LinearLayout and a TextView given in home-then-mine order;
     * swapping a pair compiles but binds the other tab's view.
     */
    public ActivityMainBinding(LinearLayout root, FrameLayout container, ImageView homeIcon,
            ImageView mineIcon, LinearLayout homeTab, LinearLayout mineTab, TextView homeText,
            TextView mineText) {
        this.homeIcon = homeIcon;
        this.mineIcon = mineIcon;
        this.homeTab = homeTab;
        this.mineTab = mineTab;
        this.homeText = homeText;
        this.mineText = mineText;
    }
}
