package app.clean.core;

import com.ralrobex.keep.entity.CleanItem;

/**
 * Carries the task, listener and item for one onItemStart call when run.
 */
public class CleanItemRunnable implements Runnable {

    public final CleanWorker task;
    public final CleanWorker.CleanListener listener;
    public final CleanItem item;

    public CleanItemRunnable(CleanWorker task, CleanWorker.CleanListener listener, CleanItem item) {
        this.task = task;
        this.listener = listener;
        this.item = item;
    }

    @Override
    public void run() {
        listener.onItemStart(task, item);
    }

}
