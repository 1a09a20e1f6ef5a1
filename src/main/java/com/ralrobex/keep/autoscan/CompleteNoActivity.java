/*
 * Result page for a scan that did not reach stage 2. It reads device memory from ActivityManager
 * and shows available and used RAM, plus the usage percent both in an arc and as text. It then
 * offers a boost button or a skip button. createContentView binds eight views, initViews styles
 * the bars and wires both buttons, and initData fills in the numbers. Each button opens its next
 * screen and then finishes this one.
 */
package com.ralrobex.keep.autoscan;

import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import com.ralrobex.keep.activity.PhoneBoostActivity;
import com.ralrobex.keep.base.BaseActivity;
import com.ralrobex.keep.databinding.ActivityAutoscanCompletenoBinding;
import com.ralrobex.keep.main.MainActivity;
import com.ralrobex.keep.wdiget.ArcProgress;
import com.gyf.immersionbar.ImmersionBar;
import com.yandex.metrica.YandexMetrica;

import app.clean.core.AdUtils;
import app.clean.core.SizeFormatter;

public class CompleteNoActivity extends BaseActivity {
    public ActivityAutoscanCompletenoBinding binding;

    public static void open(Context context) {
        context.startActivity(new Intent(context, CompleteNoActivity.class));
    }


    @Override
    public View createContentView() {
        View root = LayoutInflater.from(this).inflate(2131492896, null, false);
        // viewId always holds the id being looked up, so the error names the missing view
        int viewId = 2131296345;
        // Lookups are nested, so the first missing view stops the chain and leaves its id in
        // viewId.
        ArcProgress arcProgress = ViewBindings.findChildViewById(root, viewId);
        if (arcProgress != null) {
            viewId = 2131296672;
            RelativeLayout titleBar = ViewBindings.findChildViewById(root, viewId);
            if (titleBar != null) {
                viewId = 2131296798;
                TextView boostButton = ViewBindings.findChildViewById(root, viewId);
                if (boostButton != null) {
                    viewId = 2131296809;
                    TextView availText = ViewBindings.findChildViewById(root, viewId);
                    if (availText != null) {
                        viewId = 2131296819;
                        TextView percentText = ViewBindings.findChildViewById(root, viewId);
                        if (percentText != null) {
                            viewId = 2131296820;
                            TextView messageText = ViewBindings.findChildViewById(root, viewId);
                            if (messageText != null) {
                                viewId = 2131296823;
                                TextView skipButton = ViewBindings.findChildViewById(root, viewId);
                                if (skipButton != null) {
                                    viewId = 2131296832;
                                    TextView usedText = ViewBindings.findChildViewById(root, viewId);
                                    if (usedText != null) {
                                        // Reached only when all eight views are found. The
                                        // inflated root must be a LinearLayout.
                                        binding = new ActivityAutoscanCompletenoBinding((LinearLayout) root, arcProgress, titleBar,
                                                boostButton, availText, percentText, messageText, skipButton, usedText);
                                        return root;
                                    }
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
        YandexMetrica.reportEvent("atboostnow_page");
        // Dark status bar icons, unlike the light ones on the scan page.
        ImmersionBar.with(this).statusBarDarkFont(true, 1.0f).init();
        ((ViewGroup.MarginLayoutParams)binding.titleBar.getLayoutParams()).setMargins(0, AdUtils.getStatusBarHeight(this),0,0);
        binding.skipButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                YandexMetrica.reportEvent("atboostnowskip.btn");
                //需要 开启主页面
                MainActivity.open(CompleteNoActivity.this);
                CompleteNoActivity.this.finish();
            }
        });
        binding.boostButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                YandexMetrica.reportEvent("atboostnow.btn");
                // Boost opens PhoneBoostActivity and then closes this page, so back does not
                // return here.
                PhoneBoostActivity.open(CompleteNoActivity.this);
                CompleteNoActivity.this.finish();
            }
        });
    }

    @Override
    public void initData() {
        ActivityManager activityManager = (ActivityManager) getSystemService(Context.ACTIVITY_SERVICE);
        ActivityManager.MemoryInfo memoryInfo = new ActivityManager.MemoryInfo();
        // Fills memoryInfo in place; the totals are read from it below.
        activityManager.getMemoryInfo(memoryInfo);

        long total = memoryInfo.totalMem;
        long avail = memoryInfo.availMem;
        long used = total - avail;

        String[] availResult = SizeFormatter.format(avail);
        String[] usedResult = SizeFormatter.format(used);
        // The value and the unit are joined with no space between them.
        binding.availText.setText(availResult[0]+availResult[1]);
        binding.usedText.setText(usedResult[0]+usedResult[1]);
        // Uses float division, then truncates: total 8 GB with 3 GB available gives 5/8 = 0.625,
        // times 100 is 62.5, shown as 62.
        int percent = (int) ((used * 1f / total) * 100);

        binding.arcProgress.setProgress(percent);
        binding.percentText.setText(String.valueOf(percent)+"%");

        // The same percent appears again, coloured through an HTML font tag.
        binding.messageText.setText(Html.fromHtml("RAM usage is up to <font color='#FF3A5B'>"+percent+"%</font>. boost now!"));
    }
}
