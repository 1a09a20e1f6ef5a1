/*
 * Inflates its own layout and finds each view by id, so callers get the views through inflate and
 * the root through getRoot.
 */
package com.ralrobex.keep.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ralrobex.keep.R;

/**
 * Views of activity_clean.
 */
public class ActivityCleanBinding {
    private final LinearLayout root;
    public final RelativeLayout rlTitle;
    public final ImageView ivBack;
    public final ImageView ivClean;
    public final RecyclerView recyclerView;
    public final TextView tvStatus;
    public final ProgressBar progressBar;
    public final ImageView ivDone;
    public final TextView tvSize;
    public final TextView tvUnit;

    private ActivityCleanBinding(LinearLayout root) {
        this.root = root;
        // findViewById returns null for an id missing from the layout, and a view of a different
        // type than the field fails with ClassCastException on assignment.
        rlTitle = root.findViewById(R.id.rl_title_bar);
        ivBack = root.findViewById(R.id.iv_back);
        ivClean = root.findViewById(R.id.iv_clean);
        recyclerView = root.findViewById(R.id.recycler_view);
        tvStatus = root.findViewById(R.id.tv_status);
        progressBar = root.findViewById(R.id.progress_bar);
        ivDone = root.findViewById(R.id.iv_done);
        tvSize = root.findViewById(R.id.tv_size);
        tvUnit = root.findViewById(R.id.tv_unit);
    }

    public static ActivityCleanBinding inflate(LayoutInflater inflater) {
        // Inflated with no parent, so the layout root's layout_ attributes are not applied; the
        // caller must attach getRoot() itself, and the cast fails if the layout root stops being a
        // LinearLayout.
        return new ActivityCleanBinding((LinearLayout) inflater.inflate(R.layout.activity_clean, null, false));
    }

    public View getRoot() {
        return root;
    }
}
