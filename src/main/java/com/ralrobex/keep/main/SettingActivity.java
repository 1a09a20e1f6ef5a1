/*
 * Shows a settings screen with a back button and one entry that opens NotifySettingActivity.
 * createContentView binds four child views by hand. initViews, which needs that binding, reports
 * the page view, moves the title bar below the status bar and wires both click listeners. initData
 * has nothing to load.
 */
package com.ralrobex.keep.main;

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
import com.ralrobex.keep.databinding.ActivitySettingBinding;
import com.gyf.immersionbar.ImmersionBar;
import com.yandex.metrica.YandexMetrica;

import app.clean.core.AdUtils;

public class SettingActivity extends BaseActivity {
    public ActivitySettingBinding binding;

    /**
     * Plain explicit intent with no extras; this screen takes no input.
     */
    public static void open(Context context) {
        context.startActivity(new Intent(context, SettingActivity.class));
    }

    /**
     * Every lookup must succeed. missingId names the first view that is missing in the exception,
     * and the root must be a LinearLayout for the cast.
     */
    @Override
    public View createContentView() {
        View view = LayoutInflater.from(this).inflate(2131492908, null, false);
        int missingId = 2131296510;
        ImageView backButton = ViewBindings.findChildViewById(view, 2131296510);
        if (backButton != null) {
            missingId = 2131296519;
            TextView notifySetting = ViewBindings.findChildViewById(view, 2131296519);
            if (notifySetting != null) {
                missingId = 2131296672;
                RelativeLayout titleBar = ViewBindings.findChildViewById(view, 2131296672);
                if (titleBar != null) {
                    missingId = 2131296830;
                    TextView titleText = ViewBindings.findChildViewById(view, 2131296830);
                    if (titleText != null) {
                        LinearLayout root = (LinearLayout) view;
                        binding = new ActivitySettingBinding(root, backButton, notifySetting, titleBar, titleText);
                        return root;
                    }
                }
            }
        }
        String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId));
        throw new NullPointerException(message);
    }

    @Override
    public void initViews() {
        YandexMetrica.reportEvent("set.page");
        ImmersionBar.with(this).statusBarDarkFont(false, 1f).init();
        // Gives the title bar a top margin equal to the status bar height reported by AdUtils,
        // changing the existing params object in place.
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) binding.titleBar.getLayoutParams();
        layoutParams.setMargins(0, AdUtils.getStatusBarHeight(this), 0, 0);

        binding.backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reports the back tap, then uses the standard back handling.
                YandexMetrica.reportEvent("setback.page");
                onBackPressed();
            }
        });

        binding.notifySetting.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reports the tap, then opens the notification toggle screen through its static
                // open helper.
                YandexMetrica.reportEvent("notset.btn");
                NotifySettingActivity.open(SettingActivity.this);
            }
        });
    }

    /**
     * Nothing to load; this screen keeps no state of its own.
     */
    @Override
    public void initData() {

    }
}
