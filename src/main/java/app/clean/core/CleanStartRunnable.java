package app.clean.core;

/**
 * Carries the task and listener so that onStart runs wherever this Runnable is executed.
 */
public class CleanStartRunnable implements Runnable {

    public final CleanWorker task;
    public final CleanWorker.CleanListener listener;

    public CleanStartRunnable(CleanWorker task, CleanWorker.CleanListener listener) {
        this.task = task;
        this.listener = listener;
    }

    @Override
    public void run() {
        listener.onStart(task);
    }

}
