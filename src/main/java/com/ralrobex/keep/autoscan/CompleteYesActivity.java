/*
 * Result page for a completed scan. It shows the size found, received as the "totalSize" extra
 * that open puts into the intent. createContentView binds seven views, and initViews reads the
 * extra, formats it into a value and a unit, and wires the buttons. Skip goes to MainActivity and
 * clean goes to CleanActivity, and either one finishes this page.
 */
package com.ralrobex.keep.autoscan;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import com.ralrobex.keep.base.BaseActivity;
import com.ralrobex.keep.clean.CleanActivity;
import com.ralrobex.keep.databinding.ActivityAutoscanCompleteyesBinding;
import com.ralrobex.keep.main.MainActivity;
import com.gyf.immersionbar.ImmersionBar;
import com.yandex.metrica.YandexMetrica;

import app.clean.core.AdUtils;
import app.clean.core.SizeFormatter;

public class CompleteYesActivity extends BaseActivity {

    public ActivityAutoscanCompleteyesBinding binding;


    public static void open(Context context,long size) {
        Intent intent = new Intent(context, CompleteYesActivity.class);
        // The "totalSize" key must match the one read in initViews.
        intent.putExtra("totalSize",size);
        context.startActivity(intent);
    }


    @Override
    public View createContentView() {
        View root = LayoutInflater.from(this).inflate(2131492897, null, false);
        // viewId always holds the id being looked up, so the error names the missing view
        int viewId = 2131296515;
        // Lookups are nested, so the first missing view stops the chain and leaves its id in
        // viewId.
        ImageView completeImage = ViewBindings.findChildViewById(root, viewId);
        if (completeImage != null) {
            viewId = 2131296555;
            LinearLayout completeLayout = ViewBindings.findChildViewById(root, viewId);
            if (completeLayout != null) {
                viewId = 2131296672;
                RelativeLayout titleBar = ViewBindings.findChildViewById(root, viewId);
                if (titleBar != null) {
                    viewId = 2131296800;
                    TextView cleanButton = ViewBindings.findChildViewById(root, viewId);
                    if (cleanButton != null) {
                        viewId = 2131296812;
                        TextView sizeValue = ViewBindings.findChildViewById(root, viewId);
                        if (sizeValue != null) {
                            viewId = 2131296823;
                            TextView skipButton = ViewBindings.findChildViewById(root, viewId);
                            if (skipButton != null) {
                                viewId = 2131296831;
                                TextView sizeUnit = ViewBindings.findChildViewById(root, viewId);
                                if (sizeUnit != null) {
                                    // Reached only when all seven views are found. The inflated
                                    // root must be a LinearLayout.
                                    binding = new ActivityAutoscanCompleteyesBinding((LinearLayout) root, completeImage, completeLayout,
                                            titleBar, cleanButton, sizeValue, skipButton, sizeUnit);
                                    return root;
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when one of the lookups returned null.
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(viewId)));
    }

    @Override
    public void initViews() {
        YandexMetrica.reportEvent("atcleanup_page");
        ImmersionBar.with(this).statusBarDarkFont(true, 1.0f).init();
        ((ViewGroup.MarginLayoutParams)binding.titleBar.getLayoutParams()).setMargins(0, AdUtils.getStatusBarHeight(this),0,0);
        // Falls back to 0 when the page is started without the extra.
        long totalSize = getIntent().getLongExtra("totalSize",0);
        String[] result = SizeFormatter.format(totalSize);
        binding.sizeValue.setText(result[0]);
        binding.sizeUnit.setText(result[1]);
        binding.skipButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                YandexMetrica.reportEvent("atcleanupskip.btn");
                //需要 开启主页面
                MainActivity.open(CompleteYesActivity.this);
                CompleteYesActivity.this.finish();
            }
        });
        binding.cleanButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                YandexMetrica.reportEvent("atcleanup.btn");
                // Clean opens CleanActivity and then closes this page.
                CleanActivity.open(CompleteYesActivity.this);
                CompleteYesActivity.this.finish();
            }
        });
    }

    /**
     * Nothing to load here, because the size is read from the intent in initViews.
     */
    @Override
    public void initData() {

    }
}
