/*
 * Walks the app's start-up chain under Robolectric, from the launcher intent through each activity
 * started in turn, and renders every screen that survives creation into a PNG. The loop in start
 * keeps one controller for the screen on top and takes the next intent from the shadow
 * application's queue of started activities. settle has to run before that queue is read, so that
 * delayed starts are caught. save lays out the decor view itself when no layout pass has run yet.
 */
package com.ralrobex.keep;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

/**
 * Starts the app as Android does (README, "Start"): the application from the manifest, then the
 * launcher activity, then each activity the app starts, until a screen stays. Every screen shown
 * is saved as target/screens/N-Name.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class AppStart {

    @Test
    public void start() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        System.out.println("application: " + app.getClass().getName());
        File dir = new File("target/screens");
        // mkdirs returns false when the folder already exists, so its result is not checked. If
        // the folder cannot be made at all, the FileOutputStream in save throws.
        dir.mkdirs();
        // Null when the manifest has no launcher activity; the loop then never runs and the output
        // reports that no screen stays.
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // shown is null until an activity outlives its create step. n numbers the saved images
        // from 1.
        ActivityController<? extends Activity> shown = null;
        int n = 0;
        while (intent != null) {
            if (shown != null) {
                // The screen on top pauses before the next one is created, which is the order
                // Android uses when one activity starts another.
                shown.pause();
            }
            Class<? extends Activity> cls =
                    Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            ActivityController<? extends Activity> next = Robolectric.buildActivity(cls, intent).create();
            // An activity that finishes during onCreate is destroyed at once and never made
            // visible.
            if (next.get().isFinishing()) {
                next.destroy();
            } else {
                next.start().postCreate(null).resume().visible();
            }
            // The old screen is stopped only after the new one is visible, and destroyed only if
            // it finished itself.
            if (shown != null) {
                shown.stop();
                if (shown.get().isFinishing()) {
                    shown.destroy();
                }
            }
            // Only a screen that survived creation replaces shown and is saved. A finished one
            // leaves shown on the previous controller.
            if (!next.get().isDestroyed()) {
                shown = next;
                settle(app);
                // For example, the third surviving screen, of class MainActivity, is saved as
                // 3-MainActivity.png.
                File png = new File(dir, (++n) + "-" + cls.getSimpleName() + ".png");
                save(next.get().getWindow().getDecorView(), png);
                System.out.println("screen: " + cls.getName() + " -> " + png);
            }
            // getNextStartedActivity removes the intent from the queue, so each started activity
            // is handled once. Null ends the loop, and the last shown screen is the one that
            // stays.
            intent = shadowOf(app).getNextStartedActivity();
        }
        System.out.println("stays: " + (shown == null ? "none" : shown.get().getClass().getName()));
    }

    /** Runs the main looper, advancing the clock in 100 ms steps, until an activity is started
     *  or 10 s have passed. Background threads (Lottie loading, scans) get a moment each step. */
    private static void settle(Application app) throws InterruptedException {
        // peek looks without removing, which leaves the intent for start to take. 100 rounds of
        // 100 ms make up the 10 s limit.
        for (int i = 0; i < 100 && shadowOf(app).peekNextStartedActivity() == null; i++) {
            Thread.sleep(5);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
    }

    private static void save(View decor, File png) throws Exception {
        // A width of 0 means no layout pass has run. The view is then laid out at the configured
        // display: 360 by 640 dp at xhdpi, twice that in pixels, so 720 by 1280.
        if (decor.getWidth() == 0) {
            int w = decor.getResources().getDisplayMetrics().widthPixels;
            int h = decor.getResources().getDisplayMetrics().heightPixels;
            decor.measure(View.MeasureSpec.makeMeasureSpec(w, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(h, View.MeasureSpec.EXACTLY));
            decor.layout(0, 0, w, h);
        }
        Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream(png)) {
            // PNG is lossless, so the quality argument of 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
