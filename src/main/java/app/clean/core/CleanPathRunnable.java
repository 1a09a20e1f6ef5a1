package app.clean.core;

/**
 * Carries the task, listener and scanned path for one onPathScanned call when run.
 */
public class CleanPathRunnable implements Runnable {

    public final CleanTask task;
    public final CleanTask.CleanListener listener;
    public final String path;

    public CleanPathRunnable(CleanTask task, CleanTask.CleanListener listener, String path) {
        this.task = task;
        this.listener = listener;
        this.path = path;
    }

    @Override
    public void run() {
        listener.onPathScanned(task, path);
    }

}
