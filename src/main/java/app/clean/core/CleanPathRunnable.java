package app.clean.core;

/**
 * Carries the task, listener and scanned path for one onPathScanned call when run.
 */
public class CleanPathRunnable implements Runnable {

    public final CleanWorker task;
    public final CleanWorker.CleanListener listener;
    public final String path;

    public CleanPathRunnable(CleanWorker task, CleanWorker.CleanListener listener, String path) {
        this.task = task;
        this.listener = listener;
        this.path = path;
    }

    @Override
    public void run() {
        listener.onPathScanned(task, path);
    }

}
