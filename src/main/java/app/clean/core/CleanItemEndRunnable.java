package app.clean.core;

import com.ralrobex.keep.entity.CleanItem;

/**
 * Carries the task, listener and item for one onItemDone call when run.
 */
public class CleanItemEndRunnable implements Runnable {

    public final CleanTask task;
    public final CleanTask.CleanListener listener;
    public final CleanItem item;

    public CleanItemEndRunnable(CleanTask task, CleanTask.CleanListener listener, CleanItem item) {
        this.task = task;
        this.listener = listener;
        this.item = item;
    }

    @Override
    public void run() {
        listener.onItemDone(task, item);
    }

}
