/*
 * Packs a finished task and its listener into a Runnable, fixed at construction, so the finish
 * report can be posted across threads.
 */
package app.clean.core;

/**
 * Carries the task and listener so that onFinish runs wherever this Runnable is executed.
 */
public class CleanFinishRunnable implements Runnable {

    public final CleanTask task;
    public final CleanTask.CleanListener listener;

    public CleanFinishRunnable(CleanTask task, CleanTask.CleanListener listener) {
        this.task = task;
        this.listener = listener;
    }

    @Override
    public void run() {
        listener.onFinish(task);
    }

}
