/*
 * Shows a spinning image and a progress bar while an interstitial ad is requested, then hands over
 * to MainActivity. createContentView builds the binding that initViews needs to start the spinner.
 * initData posts a SplashTimeoutTask to the main-thread handler and then asks AdLoader to show the
 * ad. If the ad is dismissed, fails to load or fails to show, the callback opens MainActivity and
 * finishes this activity; a shown ad only hides the progress bar. onDestroy marks the activity
 * destroyed and stops the spinner.
 */
package com.ralrobex.keep.activity;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.viewbinding.ViewBindings;

import task.SplashTimeoutTask;

import ad.AdCallback;
import ad.AdLoader;

import com.ralrobex.keep.base.BaseActivity;
import com.ralrobex.keep.databinding.ActivitySplashBinding;
import com.ralrobex.keep.main.MainActivity;
import com.gyf.immersionbar.ImmersionBar;

public class SplashActivity extends BaseActivity {
    /**
     * Bound to the main looper, so the posted timeout task runs on the UI thread.
     */
    public Handler handler = new Handler(Looper.getMainLooper());
    public int count;
    public ObjectAnimator rotator;
    /**
     * Becomes true once onDestroy has run.
     */
    public boolean destroyed;
    public ActivitySplashBinding binding;

    public static void open(Context context) {
        context.startActivity(new Intent(context, SplashActivity.class));
    }

    @Override
    public View createContentView() {
        View rootView = LayoutInflater.from(this).inflate(2131492909, null, false);
        // missingId is set before each lookup, so when a lookup returns null the throw below names
        // the view that is absent.
        int missingId = 2131296506;
        ImageView loadingImage = ViewBindings.findChildViewById(rootView, 2131296506);
        if (loadingImage != null) {
            missingId = 2131296565;
            ProgressBar progressBar = ViewBindings.findChildViewById(rootView, 2131296565);
            if (progressBar != null) {
                // Assumes the layout root is a LinearLayout; any other root type fails here with a
                // ClassCastException.
                LinearLayout root = (LinearLayout) rootView;
                binding = new ActivitySplashBinding(root, loadingImage, progressBar);
                return root;
            }
        }
        String resourceName = rootView.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void initViews() {
        ImmersionBar.with(this).statusBarDarkFont(true, 1).init();

        // The image makes one full turn every 400 ms and repeats without end, and the linear
        // interpolator keeps the speed even so there is no slowdown where one turn meets the next.
        rotator = ObjectAnimator.ofFloat(binding.loadingImage, "rotation", 0f, 360f);
        rotator.setDuration(400);
        rotator.setRepeatCount(ValueAnimator.INFINITE);
        rotator.setInterpolator(new LinearInterpolator());
        rotator.start();
    }

    @Override
    public void initData() {
        // The task receives this activity and runs about 20 ms later, so the ad request below has
        // already started by then.
        handler.postDelayed(new SplashTimeoutTask(this), 20);
        showInsertAd();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        destroyed = true;

        if (handler != null) {
            handler.removeCallbacks(null);
        }
        // rotator is still null if initViews never ran, which is why it is checked first.
        if (rotator != null && rotator.isRunning()) {
            rotator.cancel();
        }
    }

    public void showInsertAd() {
        // Every outcome except onAdShown opens MainActivity and finishes, so the user leaves the
        // splash whether or not an ad appears.
        AdLoader.getInstance(this).showInterstitial(this, "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX", new AdCallback(0) {
            @Override
            public void onAdDismissed() {
                MainActivity.open(SplashActivity.this);
                finish();
            }

            @Override
            public void onAdFailedToShow() {
                MainActivity.open(SplashActivity.this);
                finish();
            }

            @Override
            public void onAdShown() {
                binding.progressBar.setVisibility(View.GONE);
            }

            @Override
            public void onAdFailedToLoad() {
                MainActivity.open(SplashActivity.this);
                finish();
            }
        });
    }
}
