/*
 * Packs a progress report into a Runnable; it carries no progress numbers, only the task, so the
 * listener sees the task's state at run time, not at posting.
 */
package app.clean.core;

/**
 * Carries the task and listener so that onProgress runs wherever this Runnable is executed.
 */
public class CleanProgressRunnable implements Runnable {

    public final CleanTask task;
    public final CleanTask.CleanListener listener;

    public CleanProgressRunnable(CleanTask task, CleanTask.CleanListener listener) {
        this.task = task;
        this.listener = listener;
    }

    @Override
    public void run() {
        listener.onProgress(task);
    }

}
