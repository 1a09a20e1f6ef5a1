/*
 * Mirrors activity lifecycles into an ActivityStack; the callbacks fire only once this object is
 * registered with the Application, and Android delivers them on the main thread.
 */
package app.clean.core;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

/**
 * Adds each activity to the stack when created and removes it when destroyed.
 */
public class ActivityTracker implements Application.ActivityLifecycleCallbacks {
    public final ActivityStack stack;

    public ActivityTracker(ActivityStack stack) {
        this.stack = stack;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        stack.activities.add(activity);
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        // remove(Object) matches by equals and drops only the first match; an activity that was
        // never added leaves the list unchanged.
        stack.activities.remove(activity);
    }

    /**
     * The remaining callbacks are required by the interface and keep no state.
     */
    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }
}
