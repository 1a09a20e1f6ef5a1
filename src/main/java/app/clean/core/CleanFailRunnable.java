package app.clean.core;

/**
 * Carries the task and listener so that onFinish runs wherever this Runnable is executed.
 */
public class CleanFailRunnable implements Runnable {

    public final CleanWorker task;
    public final CleanWorker.CleanListener listener;

    public CleanFailRunnable(CleanWorker task, CleanWorker.CleanListener listener) {
        this.task = task;
        this.listener = listener;
    }

    @Override
    public void run() {
        listener.onFinish(task);
    }

}
