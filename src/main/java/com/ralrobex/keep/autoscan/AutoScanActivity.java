/*
 * Runs the automatic scan screen: three Lottie animations in sequence, then an interstitial ad,
 * then one of two result pages. initViews starts the first animation, and its end listener
 * advances scanStage from 0 to 1 to 2. initData, only when storage permissions are granted, builds
 * five CleanItems and starts a CleanTask whose progress callback keeps totalSize up to date.
 * scanStage and totalSize are shared by the animation listener, the task listener and
 * openResultPage. openResultPage opens CompleteYesActivity with totalSize only at stage 2, and
 * CompleteNoActivity otherwise.
 */
package com.ralrobex.keep.autoscan;

import android.animation.Animator;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBindings;

import ad.AdLoader;
import ad.AdCallback;

import com.airbnb.lottie.LottieAnimationView;
import com.ralrobex.keep.R;
import com.ralrobex.keep.base.BaseActivity;
import com.ralrobex.keep.databinding.ActivityAutoscanBinding;
import com.ralrobex.keep.entity.CleanItem;
import com.gyf.immersionbar.ImmersionBar;
import com.yandex.metrica.YandexMetrica;

import app.clean.core.CleanTask;

import constants.StoragePermissions;
import permission.PermissionChecker;

import java.util.ArrayList;
import java.util.List;

public class AutoScanActivity extends BaseActivity {
    public ActivityAutoscanBinding binding;

    public static final int DEFAULT_STATE = 0;

    /**
     * 0 while the first animation plays, 1 during the second, 2 during the third. openResultPage
     * reads it to choose the result page.
     */
    public int scanStage = DEFAULT_STATE;
    public List<CleanItem> cleanItems = new ArrayList<>();
    /**
     * Latest sum of item sizes from onProgress; stays 0 until the first progress call.
     */
    public long totalSize;


    public static void open(Context context) {
        context.startActivity(new Intent(context, AutoScanActivity.class));
    }


    public AutoScanActivity() {
        super();
    }

    /**
     * super is not called, so back does nothing and the screen closes only through openResultPage.
     */
    @Override
    public void onBackPressed() {

    }

    @Override
    public View createContentView() {
        // Only the animation view is looked up. A missing one throws at once with its resource
        // name, instead of failing later in initViews.
        View root = LayoutInflater.from(this).inflate(2131492895, null, false);
        LottieAnimationView scanAnimation = ViewBindings.findChildViewById(root, 2131296538);
        if (scanAnimation == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(2131296538)));
        }
        // The cast requires the inflated root to be a LinearLayout.
        binding = new ActivityAutoscanBinding((LinearLayout) root, scanAnimation);
        return root;
    }

    @Override
    public void initViews() {
        YandexMetrica.reportEvent("autoscan_page");
        // Passing false for dark font gives light status bar icons on this page.
        ImmersionBar.with(this).statusBarDarkFont(false, 1.0f).init();
        binding.scanAnimation.addAnimatorListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animator) {

            }

            @Override
            public void onAnimationEnd(Animator animator) {
                // Stage 0 always moves on to 1. Stage 1 moves on to 2 only when storage
                // permissions are granted. Otherwise it goes straight to the ad, and because
                // scanStage stays at 1, the "no" result page opens afterwards.
                if(scanStage == DEFAULT_STATE){
                    binding.scanAnimation.setAnimation("FisrtScan2.json");
                    binding.scanAnimation.playAnimation();
                    scanStage = 1;
                }else if(scanStage == 1){
                    if (!PermissionChecker.hasPermissions(AutoScanActivity.this, StoragePermissions.PERMISSIONS)){
                        showInsertAd();
                    }else {
                        binding.scanAnimation.setAnimation("FisrtScan3.json");
                        binding.scanAnimation.playAnimation();
                        scanStage = 2;
                    }
                }else if(scanStage == 2){
                    // At stage 2 the ad is skipped when the activity is already finishing, and
                    // then no result page opens.
                    if (!isFinishing()) {
                        showInsertAd();
                    }
                }
            }

            @Override
            public void onAnimationCancel(Animator animator) {

            }

            @Override
            public void onAnimationRepeat(Animator animator) {

            }
        });
        // The first animation starts only after the listener is attached, so its end is caught.
        binding.scanAnimation.setAnimation("FisrtScan1.json");
        binding.scanAnimation.playAnimation();
    }

    @Override
    public void initData() {
        // Without storage permissions, no items are built and no CleanTask starts, so totalSize
        // stays 0.
        if(!PermissionChecker.hasPermissions(AutoScanActivity.this, StoragePermissions.PERMISSIONS))
            return;

        // Five items, each given a title string, a number from 1 to 5, two drawables and a
        // trailing 0.
        List<CleanItem> items = new ArrayList<>();
        items.add(new CleanItem(getString(R.string.autoscan_cleans_cleaner), 1, R.drawable.ic_scan_item_2, R.drawable.ic_scan_item_d_2, 0));
        items.add(new CleanItem(getString(R.string.autoscan_cleans_boost), 2, R.drawable.ic_scan_item_1, R.drawable.ic_scan_item_d_1, 0));
        items.add(new CleanItem(getString(R.string.autoscan_cleans_ads), 3, R.drawable.ic_scan_item_3, R.drawable.ic_scan_item_d_3, 0));
        items.add(new CleanItem(getString(R.string.autoscan_cleans_cpu), 4, R.drawable.ic_scan_item_5, R.drawable.ic_scan_item_d_5, 0));
        items.add(new CleanItem(getString(R.string.autoscan_cleans_phone), 5, R.drawable.ic_scan_item_4, R.drawable.ic_scan_item_d_4, 0));
        // Clearing and refilling keeps the same list object that the task listener iterates, and a
        // second call adds no duplicates.
        cleanItems.clear();
        cleanItems.addAll(items);
        CleanTask cleanTask = new CleanTask();
        cleanTask.listener = new CleanTask.CleanListener() {
            @Override
            public void onProgress(CleanTask task) {
                // Sums the item sizes at each step of the scan. The last total is what
                // CompleteYesActivity later displays.
                long total = 0;
                // For example, item sizes 100, 0, 50, 0 and 0 give a totalSize of 150.
                for(CleanItem item : cleanItems){
                    total =  total + item.getSize();
                }
                totalSize = total;

            }

            @Override
            public void onItemStart(CleanTask task, CleanItem item) {

            }


            @Override
            public void onCancelled(CleanTask task) {

            }

            @Override
            public void onItemDone(CleanTask task, CleanItem item) {

            }

            @Override
            public void onPathScanned(CleanTask task, String currentPath) {

            }

            @Override
            public void onFinish(CleanTask task) {

            }
        };
        // The progress sum reads sizes from these same item objects.
        cleanTask.start(cleanItems);
    }

    /**
     * For example, stage 2 on a live activity opens the yes page with totalSize, while stage 1 (no
     * permission) opens the no page. The scan activity finishes in every case.
     */
    public static void openResultPage(AutoScanActivity activity){
        if(activity.scanStage == 2 && !activity.isFinishing())
            CompleteYesActivity.open(activity,activity.totalSize);
        else
            CompleteNoActivity.open(activity);
        activity.finish();
    }

    /**
     * Dismissal, load failure and show failure each lead to openResultPage, so the flow continues
     * whether or not an ad appears.
     */
    public void showInsertAd() {
        AdLoader.getInstance(this).showInterstitial(this, "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX", new AdCallback(0) {
            @Override
            public void onAdDismissed() {
                openResultPage(AutoScanActivity.this);
            }


            @Override
            public void onAdFailedToLoad() {
                openResultPage(AutoScanActivity.this);

            }

            @Override
            public void onAdFailedToShow() {
                openResultPage(AutoScanActivity.this);
            }
        });
    }
}
