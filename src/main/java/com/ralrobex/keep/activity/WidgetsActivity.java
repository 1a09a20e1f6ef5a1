/*
 * Lists four home-screen widgets, lets the user request each one, and links to LearnMoreActivity.
 * createContentView inflates the layout and checks eleven child views in turn. It throws a
 * NullPointerException naming the first one that is missing; otherwise it builds the binding that
 * initViews depends on. initViews places the title bar below the status bar and wires the back
 * button to onBackPressed. Each add button goes to WidgetHelper.addWidget with its widget class,
 * and the learn-more text opens LearnMoreActivity. initData does nothing.
 */
package com.ralrobex.keep.activity;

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

import com.ralrobex.keep.base.BaseActivity;
import com.ralrobex.keep.databinding.ActivityWidgetsBinding;
import com.ralrobex.keep.wdiget.BatteryUseWidget;
import com.ralrobex.keep.wdiget.CpuTemperatureWidget;
import com.ralrobex.keep.wdiget.PhoneStatusWidget;
import com.ralrobex.keep.wdiget.StorageUseWidget;
import com.gyf.immersionbar.ImmersionBar;

import widget.WidgetHelper;

public class WidgetsActivity extends BaseActivity {
    /**
     * Assigned only in createContentView; every listener set up in initViews reads it, so nothing
     * may use it before that method has returned.
     */
    public ActivityWidgetsBinding binding;

    public static void open(Context context) {
        context.startActivity(new Intent(context, WidgetsActivity.class));
    }

    @Override
    public View createContentView() {
        View rootView = LayoutInflater.from(this).inflate(2131492912, null, false);
        // Each assignment to missingId comes before its lookup, so when any lookup returns null
        // the throw below reports that view's resource name, and the views after it in the chain
        // are never checked.
        int missingId = 2131296510;
        // findChildViewById searches the children of rootView and their descendants, so these
        // views need not sit directly under the root.
        ImageView backIcon = ViewBindings.findChildViewById(rootView, 2131296510);
        if (backIcon != null) {
            missingId = 2131296524;
            ImageView headerIcon = ViewBindings.findChildViewById(rootView, 2131296524);
            if (headerIcon != null) {
                missingId = 2131296672;
                RelativeLayout titleBar = ViewBindings.findChildViewById(rootView, 2131296672);
                if (titleBar != null) {
                    missingId = 2131296792;
                    TextView addPhoneStatus = ViewBindings.findChildViewById(rootView, 2131296792);
                    if (addPhoneStatus != null) {
                        missingId = 2131296802;
                        TextView heading = ViewBindings.findChildViewById(rootView, 2131296802);
                        if (heading != null) {
                            missingId = 2131296810;
                            TextView learnMore = ViewBindings.findChildViewById(rootView, 2131296810);
                            if (learnMore != null) {
                                missingId = 2131296821;
                                TextView listHeading = ViewBindings.findChildViewById(rootView, 2131296821);
                                if (listHeading != null) {
                                    missingId = 2131296830;
                                    TextView pageTitle = ViewBindings.findChildViewById(rootView, 2131296830);
                                    if (pageTitle != null) {
                                        missingId = 2131296833;
                                        TextView addStorageUse = ViewBindings.findChildViewById(rootView, 2131296833);
                                        if (addStorageUse != null) {
                                            missingId = 2131296834;
                                            TextView addCpuTemperature = ViewBindings.findChildViewById(rootView, 2131296834);
                                            if (addCpuTemperature != null) {
                                                missingId = 2131296835;
                                                TextView addBatteryUse = ViewBindings.findChildViewById(rootView,
                                                        2131296835);
                                                if (addBatteryUse != null) {
                                                    // The layout root must be a LinearLayout; any other
                                                    // root type fails this cast with a
                                                    // ClassCastException rather than with the
                                                    // missing-view message.
                                                    LinearLayout root = (LinearLayout) rootView;
                                                    // Argument order must match the
                                                    // ActivityWidgetsBinding constructor. The eight
                                                    // text views are passed in the same order they
                                                    // were looked up.
                                                    binding = new ActivityWidgetsBinding(root, backIcon, headerIcon, titleBar,
                                                            addPhoneStatus, heading, learnMore, listHeading, pageTitle,
                                                            addStorageUse, addCpuTemperature, addBatteryUse);
                                                    return root;
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only after a failed lookup; getResourceName turns the numeric ID into its
        // package:type/name form, which makes the message readable.
        String message = "Missing required view with ID: ".concat(rootView.getResources().getResourceName(missingId));
        throw new NullPointerException(message);
    }

    @Override
    public void initViews() {
        ImmersionBar.with(this)
                .statusBarDarkFont(false, 1f).init();

        // The cast requires the title bar's parent to use margin layout params. The top margin
        // becomes the status-bar height so the bar clears the status bar, and the left, right and
        // bottom margins are set to 0.
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) binding.titleBar.getLayoutParams();
        layoutParams.setMargins(0, AdUtils.getStatusBarHeight(this), 0, 0);

        binding.back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        // All four add buttons follow the same pattern and differ only in the widget class: they
        // pass the application context and that class to WidgetHelper.addWidget.
        binding.addPhoneStatus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                 WidgetHelper.addWidget(getApplicationContext(), PhoneStatusWidget.class);
            }
        });

        binding.addStorageUse.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                 WidgetHelper.addWidget(getApplicationContext(), StorageUseWidget.class);
            }
        });

        binding.addCpuTemperature.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                 WidgetHelper.addWidget(getApplicationContext(), CpuTemperatureWidget.class);
            }
        });

        binding.addBatteryUse.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                 WidgetHelper.addWidget(getApplicationContext(), BatteryUseWidget.class);
            }
        });

        // Opens LearnMoreActivity with this activity as the context; this screen is not finished,
        // so back returns to it.
        binding.learnMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LearnMoreActivity.open(WidgetsActivity.this);
            }
        });
    }

    /**
     * Nothing to load; all setup happens in initViews.
     */
    @Override
    public void initData() {
    }
}
