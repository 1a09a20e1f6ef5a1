package app.clean.core;

/**
 * Carries the task and listener so that onScanDone runs wherever this Runnable is executed.
 */
public class CleanDoneRunnable implements Runnable {

    public final CleanWorker task;
    public final CleanWorker.CleanListener listener;

    public CleanDoneRunnable(CleanWorker task, CleanWorker.CleanListener listener) {
        this.task = task;
        this.listener = listener;
    }

    @Override
    public void run() {
        listener.onScanDone(task);
    }

}
