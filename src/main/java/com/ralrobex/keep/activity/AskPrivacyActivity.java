/*
 * Drives a consent-then-permission flow. Ticking the checkbox reports the agreement and hides the
 * hint; tapping start requests the storage permissions with request code 100, but only while the
 * box is ticked. onRequestPermissionsResult hands results to PermissionChecker, and the handlers
 * annotated with code 100 respond: a denial shows a settings prompt, and a grant calls showDialog.
 * showDialog requests an interstitial and shows a loading dialog. When the ad is shown, the
 * loading dialog is dismissed; when it closes or fails, AutoScanActivity opens and this screen
 * finishes.
 */
package com.ralrobex.keep.activity;

import android.content.Context;
import android.content.Intent;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import ad.AdCallback;
import ad.AdLoader;

import alert.DialogBuilder;

import com.ralrobex.keep.R;
import com.ralrobex.keep.autoscan.AutoScanActivity;
import com.ralrobex.keep.base.BaseActivity;
import com.ralrobex.keep.databinding.ActivityAskprivacyBinding;
import com.gyf.immersionbar.ImmersionBar;
import com.yandex.metrica.YandexMetrica;
import com.yanzhenjie.permission.PermissionNo;
import com.yanzhenjie.permission.PermissionYes;

import constants.StoragePermissions;

import listener.CancelPermissionListener;
import listener.OpenSettingsListener;

import permission.PermissionChecker;
import permission.PermissionRequest;

import app.clean.core.PrivacyReporter;

import widget.CommonDialog;

import java.util.List;

/**
 * Consent screen. The agreement checkbox gates the storage permission request, and a grant leads
 * through an interstitial to AutoScanActivity.
 */
public class AskPrivacyActivity extends BaseActivity {

    public ActivityAskprivacyBinding binding;
    /**
     * Loading dialog created in showDialog and dismissed by onAdShown.
     */
    public CommonDialog dialog;

    public static void open(Context context) {
        context.startActivity(new Intent(context, AskPrivacyActivity.class));
    }

    @Override
    public View createContentView() {
        View view = LayoutInflater.from(this).inflate(R.layout.activity_askprivacy, null, false);
        int id;
        // Same labeled-block binding: id names whichever view lookup came back null.
        missingId: {
            id = R.id.cb_agree;
            CheckBox cbAgree = ViewBindings.findChildViewById(view, id);
            if (cbAgree == null) {
                break missingId;
            }
            id = R.id.tv_hint;
            TextView tvHint = ViewBindings.findChildViewById(view, id);
            if (tvHint == null) {
                break missingId;
            }
            id = R.id.tv_privacy;
            TextView tvPrivacy = ViewBindings.findChildViewById(view, id);
            if (tvPrivacy == null) {
                break missingId;
            }
            id = R.id.tv_start;
            TextView tvStart = ViewBindings.findChildViewById(view, id);
            if (tvStart == null) {
                break missingId;
            }
            LinearLayout root = (LinearLayout) view;
            binding = new ActivityAskprivacyBinding(root, cbAgree, tvHint, tvPrivacy, tvStart);
            return root;
        }
        String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(id));
        throw new NullPointerException(message);
    }

    @Override
    public void initViews() {
        YandexMetrica.reportEvent("startgrant_page");
        ImmersionBar.with(this).statusBarDarkFont(false, 1.0f).init();
        binding.tvStart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // With the box unticked, a tap only reports the event. Request code 100 ties this
                // request to the annotated handlers below.
                if (binding.cbAgree.isChecked()) {
                    PermissionRequest request = new PermissionRequest(AskPrivacyActivity.this);
                    request.requestCode = 100;
                    request.permission(StoragePermissions.PERMISSIONS);
                    request.start();
                }
                YandexMetrica.reportEvent("atstart.btn");
            }
        });
        binding.tvPrivacy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                WebActivity.open(AskPrivacyActivity.this);
            }
        });

        binding.cbAgree.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                if (isChecked) {
                    PrivacyReporter.reportPolicyAgreement(1);
                    binding.tvHint.setVisibility(View.GONE);
                } else {
                    PrivacyReporter.reportPolicyAgreement(0);
                    binding.tvHint.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    @PermissionNo(100)
    public void onStoragePermissionDenied(List<String> deniedPermissions) {
        // A non-cancelable alert, so the user must choose between going to settings and
        // cancelling, each handled by its own listener.
        DialogBuilder.AlertDialogBuilder dialogBuilder = (DialogBuilder.AlertDialogBuilder) DialogBuilder.newBuilder(this);
        dialogBuilder.alertBuilder.setCancelable(false);
        dialogBuilder.alertBuilder.setTitle(R.string.guide_permission_title);
        dialogBuilder.alertBuilder.setMessage(R.string.guide_permission_deny_tips);
        dialogBuilder.alertBuilder.setPositiveButton(R.string.go_to_settings, new OpenSettingsListener(this));
        dialogBuilder.alertBuilder.setNegativeButton(R.string.cancel_permission, new CancelPermissionListener(this));
        dialogBuilder.show();
    }

    @PermissionYes(100)
    public void onStoragePermissionGranted(List<String> grantedPermissions) {
        showDialog();
    }

    public void showDialog() {
        // The interstitial request starts before the loading dialog is built. The dialog is
        // non-cancelable, so it stays until onAdShown dismisses it or the activity finishes.
        showInsertAd();
        CommonDialog.Builder builder = new CommonDialog.Builder<>();
        builder.cancelable = false;
        builder.layoutId = R.layout.dialog_loading;
        builder.gravity = Gravity.CENTER;

        dialog = new CommonDialog(this, builder);
        // A failing show() is ignored, and the ad flow continues either way.
        try {
            dialog.show();
        } catch (Exception exception) {
        }
    }

    public void showInsertAd() {
        AdLoader adLoader = AdLoader.getInstance(this);
        adLoader.showInterstitial(this, "ca-app-pub-0000000000000000/2222222222", new AdCallback(0) {
            @Override
            public void onAdClosed() {
                openAutoScanAndFinish(AskPrivacyActivity.this);
            }

            @Override
            public void onAdFailedToLoad() {
                openAutoScanAndFinish(AskPrivacyActivity.this);
            }

            @Override
            public void onAdShown() {
                try {
                    dialog.dismiss();
                } catch (Exception exception) {
                    exception.printStackTrace();
                }
            }

            @Override
            public void onAdFailedToShow() {
                openAutoScanAndFinish(AskPrivacyActivity.this);
            }
        });
    }

    /**
     * Calling finish() after opening AutoScanActivity removes this screen, so going back from
     * there skips it.
     */
    public static void openAutoScanAndFinish(AskPrivacyActivity activity) {
        AutoScanActivity.open(activity);
        activity.finish();
    }

    @Override
    public void initData() {
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 1 leads to showDialog whatever resultCode and data hold; any other code is
        // ignored.
        switch (requestCode) {
            case 1: {
                showDialog();
                break;
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwards every permission result, with this activity as target, to PermissionChecker
        // after the default handling.
        PermissionChecker.onRequestPermissionsResult(this, requestCode, permissions, grantResults);
    }
}
