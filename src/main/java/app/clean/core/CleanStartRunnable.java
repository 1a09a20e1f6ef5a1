package app.clean.core;

/**
 * Carries the task and listener so that onStart runs wherever this Runnable is executed.
 */
public class CleanStartRunnable implements Runnable {

    public final CleanTask task;
    public final CleanTask.CleanListener listener;

    public CleanStartRunnable(CleanTask task, CleanTask.CleanListener listener) {
        this.task = task;
        this.listener = listener;
    }

    @Override
    public void run() {
        listener.onStart(task);
    }

}
