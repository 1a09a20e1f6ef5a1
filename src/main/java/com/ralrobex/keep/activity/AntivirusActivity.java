/*
 * Runs a three-stage screen (scan, clean, optimize), each stage a Lottie animation in its own
 * layout, and chains the stages through animator listeners. initData starts a cloud scan of
 * user-installed packages on a separate thread. When that scan finishes or fails, the scan
 * animation is cancelled, and that cancel, not the animation's end, switches to the clean stage.
 * The clean stage cycles icons from apps through the main-thread handler, and its end starts the
 * optimize stage. The optimize stage stores a timestamp, then shows an interstitial whose outcome
 * leads to completeFlow.
 */
package com.ralrobex.keep.activity;

import android.animation.Animator;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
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
import com.ralrobex.keep.databinding.ActivityAntivirusBinding;
import com.ralrobex.keep.entity.AppBean;
import com.gyf.immersionbar.ImmersionBar;
import com.lorlebex.sdk.data.AppInfo;
import com.lorlebex.sdk.data.Region;
import com.yandex.metrica.YandexMetrica;

import dialog.ExitConfirmDialog;

import listener.ExitConfirmListener;

import scan.ScanListener;
import scan.ScanTask;

import app.clean.core.AdUtils;
import app.clean.core.AppConstants;
import app.clean.core.DefaultPrefs;
import app.clean.core.NotificationHelper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class AntivirusActivity extends BaseActivity {

    public ActivityAntivirusBinding binding;

    public static final int initialIndex = 0;
    /**
     * Index into apps of the icon to show next. loopApps advances it on every tick and nothing
     * here resets it, so it keeps growing past the list size while the loop runs.
     */
    public int currentIndex = initialIndex;
    /**
     * Synchronized because the executor task in initData adds to it off the main thread while
     * loopApps reads it on the main thread.
     */
    public List<AppBean> apps = Collections.synchronizedList(new ArrayList<AppBean>());
    /**
     * Bound to the main looper, so loopApps touches ivIcon on the UI thread; removeHandler clears
     * everything posted to it.
     */
    public Handler handler = new Handler(Looper.getMainLooper());

    public static void open(Context context) {
        context.startActivity(new Intent(context, AntivirusActivity.class));
    }

    @Override
    public View createContentView() {
        View view = LayoutInflater.from(this).inflate(R.layout.activity_antivirus, null, false);
        int id;
        // Hand-written view binding: id is reassigned before each lookup, so when a lookup returns
        // null and breaks out of this labeled block, the exception names the view that was
        // missing.
        missingId: {
            id = R.id.iv_back;
            ImageView ivBack = ViewBindings.findChildViewById(view, id);
            if (ivBack == null) {
                break missingId;
            }
            id = R.id.iv_icon;
            ImageView ivIcon = ViewBindings.findChildViewById(view, id);
            if (ivIcon == null) {
                break missingId;
            }
            id = R.id.lottie_scan;
            LottieAnimationView lottieScan = ViewBindings.findChildViewById(view, id);
            if (lottieScan == null) {
                break missingId;
            }
            id = R.id.lottie_clean;
            LottieAnimationView lottieClean = ViewBindings.findChildViewById(view, id);
            if (lottieClean == null) {
                break missingId;
            }
            id = R.id.lottie_optimize;
            LottieAnimationView lottieOptimize = ViewBindings.findChildViewById(view, id);
            if (lottieOptimize == null) {
                break missingId;
            }
            id = R.id.ll_scan;
            LinearLayout llScan = ViewBindings.findChildViewById(view, id);
            if (llScan == null) {
                break missingId;
            }
            id = R.id.ll_clean;
            LinearLayout llClean = ViewBindings.findChildViewById(view, id);
            if (llClean == null) {
                break missingId;
            }
            id = R.id.ll_optimize;
            LinearLayout llOptimize = ViewBindings.findChildViewById(view, id);
            if (llOptimize == null) {
                break missingId;
            }
            id = R.id.rl_title_bar;
            RelativeLayout rlTitleBar = ViewBindings.findChildViewById(view, id);
            if (rlTitleBar == null) {
                break missingId;
            }
            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(view, id);
            if (tvTitle == null) {
                break missingId;
            }
            // The cast requires the layout's root to be a LinearLayout.
            LinearLayout root = (LinearLayout) view;
            binding = new ActivityAntivirusBinding(root, ivBack, ivIcon, lottieScan, lottieClean, lottieOptimize,
                    llScan, llClean, llOptimize, rlTitleBar, tvTitle);
            return root;
        }
        // Reached only through a break; getResourceName turns the failing id into its resource
        // name for the message.
        String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(id));
        throw new NullPointerException(message);
    }

    @Override
    public void initViews() {
        NotificationHelper.cancelNotification();
        YandexMetrica.reportEvent("havscan_page");
        ImmersionBar.with(this).statusBarDarkFont(false, 1.0f).init();
        // Pushes the title bar down by the status bar height so it sits below the status bar.
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) binding.rlTitleBar.getLayoutParams();
        params.setMargins(0, AdUtils.getStatusBarHeight(this), 0, 0);
        binding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                YandexMetrica.reportEvent("havback.btn");
                Dialog dialog = new ExitConfirmDialog(AntivirusActivity.this, new ExitConfirmListener(AntivirusActivity.this));
                // Any exception from show() is swallowed, so the tap then has no visible effect.
                try {
                    YandexMetrica.reportEvent("havback.dialog");
                    dialog.show();
                } catch (Exception exception) {}
            }
        });

        // Only onAnimationCancel acts. The scan callbacks in initData cancel this animation, so
        // the switch to the clean stage waits for the cloud scan to finish or fail; a natural end
        // does nothing.
        binding.lottieScan.addAnimatorListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animator) {

            }

            @Override
            public void onAnimationEnd(Animator animator) {

            }

            @Override
            public void onAnimationCancel(Animator animator) {
                YandexMetrica.reportEvent("havclean_page");
                YandexMetrica.reportEvent("havoptmize_page");
                binding.llScan.setVisibility(View.GONE);
                binding.llClean.setVisibility(View.VISIBLE);
                // Starting the clean animation fires its onAnimationStart, which begins the icon
                // loop.
                binding.lottieClean.playAnimation();
            }

            @Override
            public void onAnimationRepeat(Animator animator) {

            }
        });

        // The icon loop starts with this animation and is stopped on either its end or its cancel.
        binding.lottieClean.addAnimatorListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animator) {
                loopApps();
            }

            @Override
            public void onAnimationEnd(Animator animator) {
                // Drops every pending callback on handler, which breaks the loopApps chain before
                // the optimize stage appears.
                removeHandler();
                binding.llClean.setVisibility(View.GONE);
                binding.llOptimize.setVisibility(View.VISIBLE);
                binding.lottieOptimize.playAnimation();
            }

            @Override
            public void onAnimationCancel(Animator animator) {
                removeHandler();
            }

            @Override
            public void onAnimationRepeat(Animator animator) {

            }
        });

        binding.lottieOptimize.addAnimatorListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animator) {
                // The result is unused. This call runs before DefaultPrefs.prefs is read
                // below.
                DefaultPrefs.getInstance(AntivirusActivity.this);
                // commit() writes the timestamp synchronously on the calling thread, here the main
                // thread.
                long currentTimeMillis = System.currentTimeMillis();
                SharedPreferences.Editor editor = DefaultPrefs.prefs.edit();
                editor.putLong("last_can_antivirus_timestamp", currentTimeMillis);
                editor.commit();
            }

            @Override
            public void onAnimationEnd(Animator animator) {
                YandexMetrica.reportEvent("havoptmized_page");
                // Each outcome the callback overrides (closed, failed to load, failed to show)
                // ends in completeFlow. onAdShown is not overridden, so a shown ad leads on only
                // once it is closed.
                AdLoader adLoader = AdLoader.getInstance(AntivirusActivity.this);
                adLoader.showInterstitial(AntivirusActivity.this, "ca-app-pub-0000000000000000/1111111111", new AdCallback(0) {
                    @Override
                    public void onAdClosed() {
                        completeFlow();
                    }

                    @Override
                    public void onAdFailedToLoad() {
                        completeFlow();
                    }

                    @Override
                    public void onAdFailedToShow() {
                        completeFlow();
                    }
                });
            }

            @Override
            public void onAnimationCancel(Animator animator) {

            }

            @Override
            public void onAnimationRepeat(Animator animator) {

            }
        });
    }

    private void completeFlow() {
        // Keeps a second ad callback from opening FourCompleteActivity again after the first one
        // has already called finish().
        if(isFinishing()) return;

        FourCompleteActivity.open(AntivirusActivity.this, "channel_antivirus");
        finish();
    }

    @Override
    public void initData() {
        EventBusUtil.post("event_fun_use", null);

        // apps is cleared before the executor refills it; currentIndex is not reset here.
        apps.clear();
        // Collects the label and icon of at most eight non-system apps, breaking once apps holds
        // 8. Any exception ends the task silently and keeps whatever was already added. Unlike the
        // scan list below, this one does not skip this app's own package.
        AppConstants.ExecutorHolder.executor.execute(new Runnable() {
            @Override
            public void run() {
                List<PackageInfo> packageInfos;
                try {
                    packageInfos = getPackageManager().getInstalledPackages(0);
                    for (PackageInfo packageInfo : packageInfos) {
                        // only user-installed apps are shown
                        if ((packageInfo.applicationInfo.flags & ApplicationInfo.FLAG_SYSTEM) == 0) {
                            String appName = packageInfo.applicationInfo.loadLabel(getPackageManager()).toString();
                            Drawable drawable = packageInfo.applicationInfo.loadIcon(getPackageManager());
                            apps.add(new AppBean(appName, drawable));
                            if(apps.size() >= 8) {
                                break;
                            }
                        }
                    }
                } catch (Exception exception) {}

            }
        });

        com.lorlebex.sdk.cloudscan.CloudScanConfig.Builder builder = new com.lorlebex.sdk.cloudscan.CloudScanConfig.Builder(this);
        builder.region = Region.INTL;
        // Both timeouts are set to 30 * 1000 = 30000.
        builder.connectTimeout = 30 * 1000;
        builder.readTimeout = 30 * 1000;
        com.lorlebex.sdk.cloudscan.CloudScanConfig cloudScan = new com.lorlebex.sdk.cloudscan.CloudScanConfig(builder, (byte) 0);
        // Both outcomes do the same thing: they cancel the scan animation, which moves the screen
        // to the clean stage. The results list is not read. The cancel is posted to the UI thread
        // rather than run on the calling thread.
        ScanListener callback = new ScanListener() {
            @Override
            public void onScanFinished(List<AppInfo> results) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        binding.lottieScan.cancelAnimation();
                    }
                });
            }

            @Override
            public void onScanFailed(Exception e) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        binding.lottieScan.cancelAnimation();
                    }
                });
            }
        };
        // collect the user-installed packages, except this app, for the cloud scan
        ArrayList<String> packageNames = new ArrayList<>();
        // This listing runs on the main thread. A package whose ApplicationInfo can no longer be
        // found is skipped, the same way a system app is.
        PackageManager packageManager = cloudScan.context.getPackageManager();
        for (PackageInfo info : packageManager.getInstalledPackages(PackageManager.GET_SIGNATURES)) {
            if (!info.packageName.equals(cloudScan.context.getPackageName())) {
                try {
                    if ((packageManager.getApplicationInfo(info.packageName, 0).flags & ApplicationInfo.FLAG_SYSTEM) != 0) {
                        continue;
                    }
                } catch (PackageManager.NameNotFoundException exception) {
                    continue;
                }
                packageNames.add(info.packageName);
            }
        }
        new Thread(new ScanTask(cloudScan, callback, packageNames)).start();
    }

    /**
     * Each tick posts an icon update to the same handler, schedules itself again in 200 ms, then
     * increments currentIndex. The posted update runs after that increment and reads the new
     * index. The first tick, at 200 ms, shows apps[1], and with 8 apps tick 7 at 1400 ms shows
     * apps[7]. From tick 8 on, the index equals apps.size(), so the update returns and the last
     * icon stays. The loop ends only through removeHandler.
     */
    public void loopApps() {
        // shows the next app icon every 200 ms until removeHandler() is called
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (handler != null) {
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            if (apps.size() <= currentIndex) {
                                return;
                            }
                            AppBean bean = apps.get(currentIndex);
                            if (bean == null) {
                                return;
                            }
                            binding.ivIcon.setBackground(bean.getIcon());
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
        // Stops the icon loop so it cannot touch views after the activity is destroyed.
        removeHandler();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            Dialog dialog = new ExitConfirmDialog(AntivirusActivity.this, new ExitConfirmListener(AntivirusActivity.this));
            try {
                YandexMetrica.reportEvent("havback.dialog");
                dialog.show();
            } catch (Exception exception) {}
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    public void removeHandler() {
        if (handler != null) {
            // Passing null removes every callback and message on handler, not only the loopApps
            // runnables.
            handler.removeCallbacksAndMessages(null);
        }
    }
}
