/*
 * Keeps a checkbox and three text views of one screen as final fields, assigned once in the
 * constructor.
 */
package com.ralrobex.keep.databinding;

import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

/** Views of its screen's layout, as the screen's createContentView found them. */
public class ActivityAskprivacyBinding {
    public final CheckBox cbAgree;
    public final TextView tvHint;
    public final TextView tvPrivacy;
    public final TextView tvStart;

    /**
     * The three TextViews share a type, so argument order alone decides which one is the hint,
     * privacy or start view.
     */
    public ActivityAskprivacyBinding(LinearLayout root, CheckBox cbAgree, TextView tvHint,
            TextView tvPrivacy, TextView tvStart) {
        this.cbAgree = cbAgree;
        this.tvHint = tvHint;
        this.tvPrivacy = tvPrivacy;
        this.tvStart = tvStart;
    }
}
