/*
 * Relays cleaning progress to a CleanActivity by editing its adapter list and, at the end, by
 * handing its stored percentages to CleanCompleteActivity.
 */
package listener;

import com.ralrobex.keep.clean.CleanActivity;
import com.ralrobex.keep.clean.CleanCompleteActivity;
import com.ralrobex.keep.entity.CleanItem;

/**
 * Shows CleanWorker's progress on CleanActivity (called on the main thread).
 */
public class CleanCallback {
    public final CleanActivity activity;

    public CleanCallback(CleanActivity activity) {
        this.activity = activity;
    }

    /**
     * The cleaned item's row leaves the list.
     */
    public void onItemCleaned(CleanItem item) {
        // indexOf relies on CleanItem equality; an item not in the list gives -1 and is skipped,
        // so a repeated call for the same item is harmless.
        int index = activity.adapter.items.indexOf(item);
        if (index >= 0) {
            activity.adapter.items.remove(index);
            activity.adapter.notifyItemRemoved(index);
        }
    }

    /**
     * Opens the result page with the figures taken when cleaning started, unless the user has
     * already left the screen.
     */
    public void onCleanFinished() {
        if (activity.isFinishing()) return;
        CleanCompleteActivity.open(activity, activity.memoryPercent, activity.storagePercent, activity.boostValue);
        // Finishing after opening the result page keeps back navigation from returning to this
        // screen.
        activity.finish();
    }
}
