package app.clean.core;

import com.ralrobex.keep.entity.CleanItem;

/**
 * Carries the task, listener and item for one onItemDone call when run.
 */
public class CleanItemEndRunnable implements Runnable {

    public final CleanWorker task;
    public final CleanWorker.CleanListener listener;
    public final CleanItem item;

    public CleanItemEndRunnable(CleanWorker task, CleanWorker.CleanListener listener, CleanItem item) {
        this.task = task;
        this.listener = listener;
        this.item = item;
    }

    @Override
    public void run() {
        listener.onItemDone(task, item);
    }

}
