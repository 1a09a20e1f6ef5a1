package app.clean.core;

/**
 * Carries the task and listener so that onScanDone runs wherever this Runnable is executed.
 */
public class CleanDoneRunnable implements Runnable {

    public final CleanTask task;
    public final CleanTask.CleanListener listener;

    public CleanDoneRunnable(CleanTask task, CleanTask.CleanListener listener) {
        this.task = task;
        this.listener = listener;
    }

    @Override
    public void run() {
        listener.onScanDone(task);
    }

}
