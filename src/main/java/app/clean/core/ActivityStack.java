/*
 * Gives every caller the same list of activities through the eager instance or getInstance.
 */
package app.clean.core;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

/**
 * The activities alive in this process, kept by ActivityTracker.
 */
public class ActivityStack {
    public static final ActivityStack instance = new ActivityStack();
    /**
     * A plain ArrayList without locking, kept in creation order.
     */
    public final List<Activity> activities = new ArrayList<>();

    public static ActivityStack getInstance() {
        return instance;
    }
}
