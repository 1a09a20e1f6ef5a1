/*
 * Runs a three-stage battery-saving screen driven by Lottie animations, where the end of the scan
 * animation reveals the clean stage and the end of the clean animation reveals the optimize stage.
 * initData collects up to eight non-system apps on a background executor into a synchronized list.
 * While the clean animation plays, loopApps uses the main-thread handler to show one of those app
 * icons every 200 ms. When the optimize animation ends, an ad is requested, and each of the three
 * shown ad callbacks opens FourCompleteActivity tagged "channel_battery" and finishes this screen.
 * The back key and the back button both show an exit confirmation dialog instead of leaving
 * directly.
 */
package com.ralrobex.keep.activity;

import android.animation.Animator;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import ad.AdCallback;
import ad.AdLoader;

import event.EventBusUtil;

import com.airbnb.lottie.LottieAnimationView;
import com.ralrobex.keep.R;
import com.ralrobex.keep.base.BaseActivity;
import com.ralrobex.keep.databinding.ActivityBatteryBinding;
import com.ralrobex.keep.entity.AppBean;
import com.gyf.immersionbar.ImmersionBar;
import com.yandex.metrica.YandexMetrica;

import dialog.ExitConfirmDialog;

import listener.ExitConfirmListener;

import app.clean.core.AdUtils;
import app.clean.core.NotificationHelper;
import app.clean.core.AppConstants;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * 省电
 */
public class BatteryActivity extends BaseActivity {
    public static final int DEFAULT_POSITION = 0;

    /**
     * Starts this screen with an explicit intent and adds no new-task flag, so callers should pass
     * an Activity context.
     */
    public static void open(Context context) {
        context.startActivity(new Intent(context, BatteryActivity.class));
    }

    /**
     * Assigned only in createContentView; initViews and every animation callback read views
     * through it, so they depend on that method having run first.
     */
    public ActivityBatteryBinding binding;
    /**
     * Filled from the executor thread in initData and read on the main thread by loopApps, which
     * is why the list is synchronized; it never holds more than eight entries.
     */
    public List<AppBean> appList = Collections.synchronizedList(new ArrayList<AppBean>());
    /**
     * Bound to the main looper so that icon updates touch views on the UI thread; removeHandler
     * clears everything posted to it.
     */
    public Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Position of the icon to show, starting at 0; only loopApps changes it, and only by
     * incrementing it.
     */
    public int currentIndex;

    @Override
    public View createContentView() {
        View rootView = LayoutInflater.from(this).inflate(R.layout.activity_battery, null, false);
        // 依次查找布局中的子View，缺少任何一个都抛出异常
        int id;
        // The id variable always holds the most recently searched id, so a break out of this block
        // leaves it naming the view that was not found.
        missing:
        {
            id = 2131296510;
            ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
            if (ivBack == null) {
                break missing;
            }
            id = 2131296517;
            ImageView ivAppIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivAppIcon == null) {
                break missing;
            }
            id = 2131296539;
            LottieAnimationView lottieScan = ViewBindings.findChildViewById(rootView, id);
            if (lottieScan == null) {
                break missing;
            }
            id = 2131296540;
            LottieAnimationView lottieClean = ViewBindings.findChildViewById(rootView, id);
            if (lottieClean == null) {
                break missing;
            }
            id = 2131296541;
            LottieAnimationView lottieOptimize = ViewBindings.findChildViewById(rootView, id);
            if (lottieOptimize == null) {
                break missing;
            }
            id = 2131296557;
            LinearLayout layoutScan = ViewBindings.findChildViewById(rootView, id);
            if (layoutScan == null) {
                break missing;
            }
            id = 2131296558;
            LinearLayout layoutClean = ViewBindings.findChildViewById(rootView, id);
            if (layoutClean == null) {
                break missing;
            }
            id = 2131296559;
            LinearLayout layoutOptimize = ViewBindings.findChildViewById(rootView, id);
            if (layoutOptimize == null) {
                break missing;
            }
            id = 2131296672;
            RelativeLayout rlTitleBar = ViewBindings.findChildViewById(rootView, id);
            if (rlTitleBar == null) {
                break missing;
            }
            id = 2131296830;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missing;
            }
            // The layout's root must be a LinearLayout, or this cast throws ClassCastException.
            LinearLayout root = (LinearLayout) rootView;
            binding = new ActivityBatteryBinding(root, ivBack, ivAppIcon, lottieScan, lottieClean, lottieOptimize,
                    layoutScan, layoutClean, layoutOptimize, rlTitleBar, tvTitle);
            return root;
        }
        // This line is reached only through a break, and getResourceName turns the numeric id into
        // a package:type/name string for the error message.
        String missingName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingName));
    }

    @Override
    public void initViews() {
        NotificationHelper.cancelNotification();
        YandexMetrica.reportEvent("hbscan_page");
        // Sets a light (non-dark) status bar font with the bar drawn immersively, which is why the
        // title bar is pushed down below.
        ImmersionBar.with(this).statusBarDarkFont(false, 1f).init();
        /* 标题栏顶部留出状态栏的高度 */
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) binding.rlTitleBar.getLayoutParams();
        // Uses the status bar height as the top margin, so a 72 px status bar gives a 72 px gap
        // above the title bar.
        layoutParams.setMargins(0, AdUtils.getStatusBarHeight(this), 0, 0);

        binding.ivBack.setOnClickListener(v -> {
            YandexMetrica.reportEvent("hbback.btn");
            // Exceptions from show() are swallowed, so if the dialog cannot attach to the window
            // the tap has no visible effect.
            Dialog dialog = new ExitConfirmDialog(BatteryActivity.this, new ExitConfirmListener(this));
            try {
                YandexMetrica.reportEvent("hbback.dialog");
                dialog.show();
            } catch (Exception ignored) {
            }
        });
        // When the scan ends, the scan panel is swapped for the clean panel and playAnimation() is called on
        // the clean animation view. The panels always follow the order scan, clean, optimize.
        binding.lottieScan.addAnimatorListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // Both page events are logged together at the moment the scan ends, before the
                // optimize stage has actually started.
                YandexMetrica.reportEvent("hbclean_page");
                YandexMetrica.reportEvent("hboptmize_page");
                binding.layoutScan.setVisibility(View.GONE);
                binding.layoutClean.setVisibility(View.VISIBLE);
                binding.lottieClean.playAnimation();
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
        binding.lottieClean.addAnimatorListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
                // Icon cycling is started only when the clean animation starts, so nothing cycles
                // during the scan stage.
                loopApps();
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // The self-reposting icon runnable is stopped before the panels switch; without
                // this it would keep firing after the clean panel is hidden.
                removeHandler();
                binding.layoutClean.setVisibility(View.GONE);
                binding.layoutOptimize.setVisibility(View.VISIBLE);
                binding.lottieOptimize.playAnimation();
            }

            @Override
            public void onAnimationCancel(Animator animation) {
                // A cancelled clean animation also stops the icon loop, because onAnimationEnd,
                // which normally stops it, may not do that work here.
                removeHandler();
            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
        binding.lottieOptimize.addAnimatorListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                YandexMetrica.reportEvent("hboptmized_page");
                // The same completion step runs whether the ad closes, fails or is not ready, so
                // the user always reaches FourCompleteActivity after the optimize animation ends.
                AdLoader.getInstance(BatteryActivity.this).showAd(BatteryActivity.this, "ca-app-pub-0000000000000000/0000000000", new AdCallback(0) {
                    @Override
                    public void onAdClosed() {
                        // The isFinishing guard avoids launching the completion screen, and
                        // finishing a second time, if this activity is already on its way out.
                        if (!BatteryActivity.this.isFinishing()) {
                            FourCompleteActivity.open(BatteryActivity.this, "channel_battery");
                            BatteryActivity.this.finish();
                        }
                    }

                    @Override
                    public void onAdFailed() {
                        if (!BatteryActivity.this.isFinishing()) {
                            FourCompleteActivity.open(BatteryActivity.this, "channel_battery");
                            BatteryActivity.this.finish();
                        }
                    }

                    @Override
                    public void onAdNotReady() {
                        if (!BatteryActivity.this.isFinishing()) {
                            FourCompleteActivity.open(BatteryActivity.this, "channel_battery");
                            BatteryActivity.this.finish();
                        }
                    }
                });
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
    }

    @Override
    public void initData() {
        // Announces that a feature was used, passing no payload.
        EventBusUtil.post("event_fun_use", null);
        // The list is cleared before the refill so that a repeat call does not add to earlier
        // results.
        appList.clear();

        // Labels and icons are loaded off the main thread, so appList fills gradually; loopApps
        // copes with a short or empty list by skipping indexes it has not reached.
        AppConstants.ExecutorHolder.executor.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    List<PackageInfo> packageInfos = getPackageManager().getInstalledPackages(0);
                    for (PackageInfo packageInfo : packageInfos) {
                        // 判断是否为系统预装的应用程序
                        if ((packageInfo.applicationInfo.flags & ApplicationInfo.FLAG_SYSTEM) == 0) {
                            String appName = packageInfo.applicationInfo.loadLabel(getPackageManager()).toString();
                            Drawable icon = packageInfo.applicationInfo.loadIcon(getPackageManager());
                            appList.add(new AppBean(appName, icon));
                        }
                        // The size check runs after every package, including skipped system ones,
                        // so the scan stops as soon as the eighth user app has been added.
                        if (appList.size() >= 8) break;
                    }
                } catch (Exception e) {
                }
            }
        });
    }

    @Override
    public void finish() {
        // Posting after super.finish means every path that finishes this screen, including the ad
        // callbacks, emits the back event.
        super.finish();
        EventBusUtil.post("event_battery_back");
    }

    // 每隔200ms切换显示下一个应用的图标
    public void loopApps() {
        // The first tick fires after 200 ms. Each tick queues an icon update, reschedules itself
        // 200 ms later, and then increments currentIndex. The queued update runs after the
        // increment, so the first tick shows appList[1] and the second shows appList[2].
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (handler != null) {
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            // Once currentIndex reaches the list size, for example 8 with eight
                            // apps, ticks keep firing but change nothing until removeHandler runs.
                            if (appList.size() <= currentIndex) return;
                            AppBean appBean = appList.get(currentIndex);
                            if (appBean == null) return;
                            // Sets the icon as the view's background rather than its image source.
                            binding.ivAppIcon.setBackground(appBean.getIcon());
                        }
                    });
                    handler.postDelayed(this, 200);
                }
                currentIndex++;
            }
        }, 200);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops pending ticks and icon updates so that none of them touches binding after the
        // activity is destroyed.
        removeHandler();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returning true consumes the back key, so the activity stays open and the exit dialog
        // decides what happens.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            Dialog dialog = new ExitConfirmDialog(this, new ExitConfirmListener(this));
            try {
                YandexMetrica.reportEvent("hbback.dialog");
                dialog.show();
            } catch (Exception ignored) {

            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    public void removeHandler() {
        if (handler != null) {
            // Passing null removes every callback and message on this handler, both the reposting
            // ticker and any queued icon update.
            handler.removeCallbacksAndMessages(null);
        }
    }
}
