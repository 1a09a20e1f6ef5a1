/*
 * Binds a task and listener at construction so a cancel report can be handed to another thread as
 * a plain Runnable.
 */
package app.clean.core;

/**
 * Carries the task and listener so that onCancelled runs wherever this Runnable is executed.
 */
public class CleanCancelledRunnable implements Runnable {

    public final CleanTask task;
    public final CleanTask.CleanListener listener;

    public CleanCancelledRunnable(CleanTask task, CleanTask.CleanListener listener) {
        this.task = task;
        this.listener = listener;
    }

    @Override
    public void run() {
        listener.onCancelled(task);
    }

}
