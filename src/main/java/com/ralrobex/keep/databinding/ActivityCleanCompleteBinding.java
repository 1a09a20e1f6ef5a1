/*
 * Inflates its layout, then looks up every view once in the constructor so screens read them as
 * final fields instead of making repeated findViewById calls.
 */
package com.ralrobex.keep.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;
import com.ralrobex.keep.R;

/**
 * Views of activity_clean_complete.
 */
public class ActivityCleanCompleteBinding {
    private final LinearLayout root;
    public final RelativeLayout rlTitle;
    public final ImageView ivBack;
    public final LottieAnimationView lottieView;
    public final FrameLayout flAdContainer;
    public final FrameLayout flLoading;
    public final LinearLayout llResult;
    public final TextView tvMemory;
    public final TextView tvOperating;
    public final TextView tvStorage;

    private ActivityCleanCompleteBinding(LinearLayout root) {
        this.root = root;
        // Each lookup searches the inflated root only; an id missing from activity_clean_complete
        // leaves that field null, and a mismatched view type throws ClassCastException on
        // assignment.
        rlTitle = root.findViewById(R.id.rl_title_bar);
        ivBack = root.findViewById(R.id.iv_back);
        lottieView = root.findViewById(R.id.lottie_view);
        flAdContainer = root.findViewById(R.id.fl_ad_container);
        flLoading = root.findViewById(R.id.fl_loading);
        llResult = root.findViewById(R.id.ll_result);
        tvMemory = root.findViewById(R.id.tv_memory);
        tvOperating = root.findViewById(R.id.tv_operating);
        tvStorage = root.findViewById(R.id.tv_storage);
    }

    public static ActivityCleanCompleteBinding inflate(LayoutInflater inflater) {
        // With a null parent and attachToRoot false the view stays detached; the caller adds
        // getRoot() to its window, and the LinearLayout cast ties this class to the layout's root
        // tag.
        return new ActivityCleanCompleteBinding(
                (LinearLayout) inflater.inflate(R.layout.activity_clean_complete, null, false));
    }

    public View getRoot() {
        return root;
    }
}
