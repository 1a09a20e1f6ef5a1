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

import listener.ExitConfirmListener;

import ad.AdCallback;
import ad.AdLoader;

import com.airbnb.lottie.LottieAnimationView;
import com.ralrobex.keep.R;
import com.ralrobex.keep.base.BaseActivity;
import com.ralrobex.keep.databinding.ActivityPhoneboostBinding;
import com.ralrobex.keep.entity.AppBean;
import com.gyf.immersionbar.ImmersionBar;
import com.yandex.metrica.YandexMetrica;

import dialog.ExitConfirmDialog;

import app.clean.core.AppConstants;
import app.clean.core.AdUtils;
import app.clean.core.NotificationHelper;

import event.EventBusUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class PhoneBoostActivity extends BaseActivity {
    public ActivityPhoneboostBinding binding;
    public static final int initialIndex = 0;
    public List<AppBean> apps = Collections.synchronizedList(new ArrayList<AppBean>());
    public Handler handler = new Handler(Looper.getMainLooper());
    public int loopIndex;

    public static void open(Context context) {
        context.startActivity(new Intent(context, PhoneBoostActivity.class));
    }

    @Override
    public View createContentView() {
        View view = LayoutInflater.from(this).inflate(R.layout.activity_phoneboost, null, false);

        // the id being looked up is kept so a missing view can be reported by name
        int id = 2131296510;
        ImageView backView = ViewBindings.findChildViewById(view, 2131296510);
        if (backView != null) {
            id = 2131296517;
            ImageView iconView = ViewBindings.findChildViewById(view, 2131296517);
            if (iconView != null) {
                id = 2131296539;
                LottieAnimationView scanAnimation = ViewBindings.findChildViewById(view, 2131296539);
                if (scanAnimation != null) {
                    id = 2131296540;
                    LottieAnimationView cleanAnimation = ViewBindings.findChildViewById(view, 2131296540);
                    if (cleanAnimation != null) {
                        id = 2131296541;
                        LottieAnimationView optimizeAnimation = ViewBindings.findChildViewById(view,
                                2131296541);
                        if (optimizeAnimation != null) {
                            id = 2131296557;
                            LinearLayout scanLayout = ViewBindings.findChildViewById(view, 2131296557);
                            if (scanLayout != null) {
                                id = 2131296558;
                                LinearLayout cleanLayout = ViewBindings.findChildViewById(view, 2131296558);
                                if (cleanLayout != null) {
                                    id = 2131296559;
                                    LinearLayout optimizeLayout = ViewBindings.findChildViewById(view,
                                            2131296559);
                                    if (optimizeLayout != null) {
                                        id = 2131296672;
                                        RelativeLayout titleBar = ViewBindings.findChildViewById(view,
                                                2131296672);
                                        if (titleBar != null) {
                                            id = 2131296830;
                                            TextView titleView = ViewBindings.findChildViewById(view, 2131296830);
                                            if (titleView != null) {
                                                LinearLayout rootLayout = (LinearLayout) view;
                                                binding = new ActivityPhoneboostBinding(rootLayout, backView, iconView,
                                                        scanAnimation, cleanAnimation, optimizeAnimation, scanLayout,
                                                        cleanLayout, optimizeLayout, titleBar, titleView);
                                                return rootLayout;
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
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @Override
    public void initViews() {
        NotificationHelper.cancelNotification();

        YandexMetrica.reportEvent("hpbScan_page");

        ImmersionBar.with(this).statusBarDarkFont(false, 1f).init();

        ((ViewGroup.MarginLayoutParams) binding.rlTitle.getLayoutParams()).setMargins(0, AdUtils.getStatusBarHeight(this), 0, 0);

        binding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                YandexMetrica.reportEvent("hpbback.btn");
                Dialog dialog = new ExitConfirmDialog(PhoneBoostActivity.this, new ExitConfirmListener(PhoneBoostActivity.this));
                try {
                    YandexMetrica.reportEvent("hpbback.dialog");
                    dialog.show();
                } catch (Exception e) {
                }
            }
        });

        binding.lottieScan.addAnimatorListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animator) {

            }

            @Override
            public void onAnimationEnd(Animator animator) {
                YandexMetrica.reportEvent("hpbclean_page");
                YandexMetrica.reportEvent("hpboptmize_page");
                binding.llScan.setVisibility(View.GONE);
                binding.llClean.setVisibility(View.VISIBLE);
                binding.lottieClean.playAnimation();
            }

            @Override
            public void onAnimationCancel(Animator animator) {

            }

            @Override
            public void onAnimationRepeat(Animator animator) {

            }
        });

        binding.lottieClean.addAnimatorListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animator) {
                loopApps();
            }

            @Override
            public void onAnimationEnd(Animator animator) {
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

            }

            @Override
            public void onAnimationEnd(Animator animator) {
                YandexMetrica.reportEvent("hpboptmized_page");

                AdLoader.getInstance(PhoneBoostActivity.this).showInterstitial(PhoneBoostActivity.this, "ca-app-pub-0000000000000000/0000000000", new AdCallback(0) {
                    @Override
                    public void onAdClosed() {
                        if (!PhoneBoostActivity.this.isFinishing()) {
                            FourCompleteActivity.open(PhoneBoostActivity.this, "channel_phoneboost");
                            PhoneBoostActivity.this.finish();
                        }
                    }

                    @Override
                    public void onAdFailed() {
                        if (!PhoneBoostActivity.this.isFinishing()) {
                            FourCompleteActivity.open(PhoneBoostActivity.this, "channel_phoneboost");
                            PhoneBoostActivity.this.finish();
                        }
                    }

                    @Override
                    public void onAdShown() {
                        if (!PhoneBoostActivity.this.isFinishing()) {
                            FourCompleteActivity.open(PhoneBoostActivity.this, "channel_phoneboost");
                            PhoneBoostActivity.this.finish();
                        }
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

    @Override
    public void initData() {
        EventBusUtil.post("event_fun_use", null);
        apps.clear();

        AppConstants.ExecutorHolder.executor.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    for(PackageInfo packageInfo : getPackageManager().getInstalledPackages(0)) {
                        if ((packageInfo.applicationInfo.flags & ApplicationInfo.FLAG_SYSTEM) == 0) {
                            String name = packageInfo.applicationInfo.loadLabel(getPackageManager()).toString();
                            Drawable icon = packageInfo.applicationInfo.loadIcon(getPackageManager());
                            apps.add(new AppBean(name, icon));
                        }

                        if (apps.size() >= 8) {
                            break;
                        }
                    }
                } catch (Exception e) {
                }
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        removeHandler();
    }

    // shows the collected app icons one after another every 200 ms
    public void loopApps() {
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (handler != null) {
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            if (apps.size() <= loopIndex) {
                                return;
                            }
                            AppBean bean = apps.get(loopIndex);
                            if (bean == null) {
                                return;
                            }

                            binding.ivIcon.setBackground(bean.getIcon());
                        }
                    });

                    handler.postDelayed(this, 200);
                }

                loopIndex++;
            }
        }, 200);
    }

    public void removeHandler() {
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            Dialog dialog = new ExitConfirmDialog(this, new ExitConfirmListener(this));
            try {
                YandexMetrica.reportEvent("hpbback.dialog");
                dialog.show();
            } catch (Exception e) {
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
