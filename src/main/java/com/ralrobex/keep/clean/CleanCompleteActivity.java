/*
 * Result screen after cleaning: open packs three percentages into the intent, initData prints
 * them, and initViews plays an animation whose end triggers an interstitial ad. The loading view
 * gives way to the result layout once the ad closes, fails or is unavailable, and only a closed ad
 * also loads a banner and reports the completion event. The back icon and back key both open the
 * main screen before leaving this one.
 */
package com.ralrobex.keep.clean;

import android.animation.Animator;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import ad.AdCallback;
import ad.AdLoader;

import com.ralrobex.keep.base.BaseActivity;
import com.ralrobex.keep.databinding.ActivityCleanCompleteBinding;
import com.ralrobex.keep.main.MainActivity;
import com.gyf.immersionbar.ImmersionBar;
import com.yandex.metrica.YandexMetrica;

import app.clean.core.AdUtils;

public class CleanCompleteActivity extends BaseActivity {
    private Handler handler = new Handler(Looper.getMainLooper());
    public ActivityCleanCompleteBinding binding;
    /**
     * The extras memory, storage and operating are read back by initData under the same keys;
     * operatingLevel fills the operating label.
     */
    public static void open(Context context, int memPercent, int storagePercent, int operatingLevel) {
        Intent intent = new Intent(context, CleanCompleteActivity.class);
        intent.putExtra("memory", memPercent);
        intent.putExtra("storage", storagePercent);
        intent.putExtra("operating", operatingLevel);
        context.startActivity(intent);
    }

    @Override
    public View createContentView() {
        binding = ActivityCleanCompleteBinding.inflate(LayoutInflater.from(this));
        return binding.getRoot();
    }

    @Override
    public void initViews() {
        ImmersionBar.with(this)
                .statusBarDarkFont(false, 1.0f)
                .init();
        ((ViewGroup.MarginLayoutParams) binding.rlTitle.getLayoutParams()).setMargins(
                0, AdUtils.getStatusBarHeight(this), 0, 0);
        binding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MainActivity.open(CleanCompleteActivity.this);
                onBackPressed();
            }
        });
        binding.lottieView.addAnimatorListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
                YandexMetrica.reportEvent("hcoptmized_page");
            }

            // The result stays hidden until one of the three ad callbacks runs; each of them hides
            // flLoading and shows llResult, so the screen never stays on the loader whatever the
            // ad outcome.
            @Override
            public void onAnimationEnd(Animator animation) {
                AdLoader.getInstance(CleanCompleteActivity.this).showInterstitial(CleanCompleteActivity.this, "ca-app-pub-0000000000000000/0000000000", new AdCallback(0){
                    @Override
                    public void onAdClosed() {
                        YandexMetrica.reportEvent("hccomplete_page");
                        // The banner goes into flAdContainer only on this path, after the user
                        // closes the interstitial.
                        AdLoader.getInstance(CleanCompleteActivity.this).loadBanner(binding.flAdContainer, "ca-app-pub-0000000000000000/1111111111", null);
                        binding.flLoading.setVisibility(View.GONE);
                        binding.llResult.setVisibility(View.VISIBLE);
                    }

                    @Override
                    public void onAdFailed() {
                        binding.flLoading.setVisibility(View.GONE);
                        binding.llResult.setVisibility(View.VISIBLE);
                    }

                    @Override
                    public void onAdUnavailable() {
                        binding.flLoading.setVisibility(View.GONE);
                        binding.llResult.setVisibility(View.VISIBLE);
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
        binding.lottieView.playAnimation();
    }

    @Override
    public void initData() {
        // Missing extras fall back to 0, so a label reads 0% when the screen is started without
        // open().
        binding.tvMemory.setText(getIntent().getIntExtra("memory", 0) + "%");
        binding.tvOperating.setText(getIntent().getIntExtra("operating", 0) + "%");
        binding.tvStorage.setText(getIntent().getIntExtra("storage", 0) + "%");
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Other keys go straight to default handling; back first opens the main screen and leaves
        // via onBackPressed, and then default handling still runs.
        if(keyCode == KeyEvent.KEYCODE_BACK){
            MainActivity.open(CleanCompleteActivity.this);
            onBackPressed();
        }
        return super.onKeyDown(keyCode, event);
    }
}
