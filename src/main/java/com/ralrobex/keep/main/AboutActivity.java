/*
 * Shows the about screen. createContentView inflates the layout and binds its five views into
 * binding. initViews then pads the title bar below the status bar, sets a fixed version label and
 * wires the privacy and back buttons, each click logging an analytics event first. initViews
 * dereferences binding, so createContentView must run before it.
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

import app.clean.core.AdUtils;

import com.ralrobex.keep.activity.WebActivity;
import com.ralrobex.keep.base.BaseActivity;
import com.ralrobex.keep.databinding.ActivityAboutBinding;
import com.gyf.immersionbar.ImmersionBar;
import com.yandex.metrica.YandexMetrica;

public class AboutActivity  extends BaseActivity {

    public ActivityAboutBinding binding;

    /**
     * Static entry point; Fragment_Mine's about row opens this screen through it.
     */
    public static void open(Context context) {
        context.startActivity(new Intent(context, AboutActivity.class));
    }

    @Override
    public View createContentView() {
        View view = LayoutInflater.from(this).inflate(2131492892, null, false);
        // Manual view binding; the id of the first missing view is reported
        int id = 2131296510;
        ImageView backButton = ViewBindings.findChildViewById(view, id);
        if (backButton != null) {
            id = 2131296672;
            RelativeLayout titleBar = ViewBindings.findChildViewById(view, id);
            if (titleBar != null) {
                id = 2131296801;
                TextView versionText = ViewBindings.findChildViewById(view, id);
                if (versionText != null) {
                    id = 2131296818;
                    TextView privacyText = ViewBindings.findChildViewById(view, id);
                    if (privacyText != null) {
                        id = 2131296830;
                        TextView titleText = ViewBindings.findChildViewById(view, id);
                        if (titleText != null) {
                            // The cast requires the layout root to be a LinearLayout; any other
                            // root type throws ClassCastException here.
                            LinearLayout root = (LinearLayout) view;
                            binding = new ActivityAboutBinding(root, backButton, titleBar,
                                    versionText, privacyText, titleText);
                            return root;
                        }
                    }
                }
            }
        }
        // Reached only when one lookup returned null; id still holds that view's id, and
        // getResourceName turns it into a readable name for the message.
        throw new NullPointerException(
                "Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @Override
    public void initViews() {
        YandexMetrica.reportEvent("meabout_page");

        // statusBarDarkFont(false, ...) asks ImmersionBar for light status-bar icons over this
        // screen.
        ImmersionBar.with(this)
                .statusBarDarkFont(false,1f)
                .init();

        ViewGroup.MarginLayoutParams layoutParams
                = (ViewGroup.MarginLayoutParams) binding.titleBar.getLayoutParams();
        // The top margin equals the status bar height, so the title bar starts just below the
        // status bar instead of under it.
        layoutParams.setMargins(0, AdUtils.getStatusBarHeight(this), 0, 0);

        binding.versionText.setText("v1.0.5");
        binding.privacyText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                YandexMetrica.reportEvent("pp.btn");
                // The analytics event is reported before the privacy screen opens, so the click is
                // counted even if opening fails.
                WebActivity.open(AboutActivity.this);
            }
        });

        binding.backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                YandexMetrica.reportEvent("meaboutpageback.btn");
                // The back button behaves like the system back key.
                onBackPressed();
            }
        });
    }

    /**
     * Nothing to load; all content is set in initViews.
     */
    @Override
    public void initData() {
    }
}
