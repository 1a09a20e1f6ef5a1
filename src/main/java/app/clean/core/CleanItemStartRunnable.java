/*
 * Packs one item-start report into a Runnable; task, listener and item are fixed when it is built,
 * so each posted instance reports the item it was given.
 */
package app.clean.core;

import com.ralrobex.keep.entity.CleanItem;

/**
 * Carries the task, listener and item for one onItemStart call when run.
 */
public class CleanItemStartRunnable implements Runnable {

    public final CleanTask task;
    public final CleanTask.CleanListener listener;
    public final CleanItem item;

    public CleanItemStartRunnable(CleanTask task, CleanTask.CleanListener listener, CleanItem item) {
        this.task = task;
        this.listener = listener;
        this.item = item;
    }

    @Override
    public void run() {
        listener.onItemStart(task, item);
    }

}
