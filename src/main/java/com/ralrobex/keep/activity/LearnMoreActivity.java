/*
 * Shows a static information page with two sections, each with an image, a title and a text.
 * createContentView inflates the layout and builds the binding that initViews later uses.
 * initViews offsets the title bar below the status bar and wires the back button.
 */
package com.ralrobex.keep.activity;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import com.ralrobex.keep.base.BaseActivity;
import com.ralrobex.keep.databinding.ActivityLearnmoreBinding;
import com.gyf.immersionbar.ImmersionBar;

import app.clean.core.AdUtils;

public class LearnMoreActivity extends BaseActivity {

    /**
     * Set only in createContentView once all nine child views are found; initViews relies on it
     * being non-null.
     */
    public ActivityLearnmoreBinding binding;

    /**
     * Starts the page with no extras, since nothing on it depends on the caller.
     */
    public static void open(Context context){
        context.startActivity(new Intent(context, LearnMoreActivity.class));
    }

    @Override
    public View createContentView() {
        View view = LayoutInflater.from(this).inflate(2131492903, null, false);
        // Bind every required child view; the first one missing is reported by its id
        int id;
        // The id is assigned before each lookup, so breaking out on a missing view leaves the
        // failing id for the exception message below.
        missing:
        {
            id = 2131296510;
            ImageView backButton = ViewBindings.findChildViewById(view, id);
            if (backButton == null) break missing;
            id = 2131296524;
            ImageView firstSectionImage = ViewBindings.findChildViewById(view, id);
            if (firstSectionImage == null) break missing;
            id = 2131296525;
            ImageView secondSectionImage = ViewBindings.findChildViewById(view, id);
            if (secondSectionImage == null) break missing;
            id = 2131296672;
            RelativeLayout titleBar = ViewBindings.findChildViewById(view, id);
            if (titleBar == null) break missing;
            id = 2131296802;
            TextView firstSectionTitle = ViewBindings.findChildViewById(view, id);
            if (firstSectionTitle == null) break missing;
            id = 2131296803;
            TextView firstSectionText = ViewBindings.findChildViewById(view, id);
            if (firstSectionText == null) break missing;
            id = 2131296821;
            TextView secondSectionTitle = ViewBindings.findChildViewById(view, id);
            if (secondSectionTitle == null) break missing;
            id = 2131296822;
            TextView secondSectionText = ViewBindings.findChildViewById(view, id);
            if (secondSectionText == null) break missing;
            id = 2131296830;
            TextView pageTitle = ViewBindings.findChildViewById(view, id);
            if (pageTitle == null) break missing;
            LinearLayout root = (LinearLayout) view;
            // Views are passed by position, so their order must match the constructor's parameter
            // order.
            binding = new ActivityLearnmoreBinding(root, backButton, firstSectionImage, secondSectionImage,
                    titleBar, firstSectionTitle, firstSectionText, secondSectionTitle, secondSectionText, pageTitle);
            return root;
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @Override
    public void initViews() {
        ImmersionBar.with(this)
                .statusBarDarkFont(false, 1.0f)
                .init();
        LinearLayout.MarginLayoutParams toolbarParam = (LinearLayout.MarginLayoutParams) binding.titleBar.getLayoutParams();
        // Top margin equal to the status bar height keeps the title bar from sitting under the
        // status bar.
        toolbarParam.setMargins(0, AdUtils.getStatusBarHeight(this), 0, 0);

        binding.backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Unlike the result screen, back here only returns to whatever opened this page
                // and does not reopen MainActivity.
                LearnMoreActivity.this.onBackPressed();
            }
        });
    }

    /**
     * Nothing to load; the page content comes from the layout.
     */
    @Override
    public void initData() {

    }
}
