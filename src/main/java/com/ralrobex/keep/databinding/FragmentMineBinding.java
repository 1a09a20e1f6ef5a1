/*
 * Keeps five views of one layout in public final fields set once by the constructor: the header,
 * the about and setting rows, and the size and unit texts.
 */
package com.ralrobex.keep.databinding;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

/** Views of its screen's layout, as the screen's createContentView found them. */
public class FragmentMineBinding {
    public final FrameLayout header;
    public final RelativeLayout aboutButton;
    public final RelativeLayout settingButton;
    public final TextView sizeText;
    public final TextView unitText;

    /**
     * Parameters are bound by position, and they come in same-typed pairs (two ImageViews, two
     * RelativeLayouts, two TextViews), so the call must keep this exact order.
     */
    public FragmentMineBinding(LinearLayout root, FrameLayout header, ImageView avatar,
            ImageView banner, RelativeLayout aboutButton, RelativeLayout settingButton,
            TextView sizeText, TextView unitText) {
        this.header = header;
        this.aboutButton = aboutButton;
        this.settingButton = settingButton;
        this.sizeText = sizeText;
        this.unitText = unitText;
    }
}
