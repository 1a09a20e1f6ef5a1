/*
 * Self-rescheduling tick on the splash activity's handler, sharing the activity's count, binding
 * and destroyed flag.
 */
package task;

import android.view.View;

import com.ralrobex.keep.activity.SplashActivity;
import com.ralrobex.keep.main.MainActivity;

/**
 * The splash's guard against an ad that never answers. It ticks every 100 ms, filling the
 * progress bar, and after 100 ticks (10 s) opens MainActivity and finishes the splash. It stops
 * once the splash is finishing or destroyed, or while an ad is shown (the bar is then hidden and
 * the ad's dismissal moves on).
 */
public class SplashTimeoutTask implements Runnable {
    public final SplashActivity activity;

    public SplashTimeoutTask(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        // Returning without reposting ends the chain; a later post of this task resumes from the
        // current count.
        if (activity.destroyed || activity.isFinishing()
                || activity.binding.progressBar.getVisibility() == View.GONE) {
            return;
        }
        activity.count++;
        activity.binding.progressBar.setProgress(activity.count);
        // Example: count 99 becomes 100 on this tick, so MainActivity opens instead of another
        // post.
        if (activity.count < 100) {
            activity.handler.postDelayed(this, 100);
        } else {
            MainActivity.open(activity);
            activity.finish();
        }
    }
}
