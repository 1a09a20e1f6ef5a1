// Stand-in for Google Mobile Ads internals: the runnable that runs an ExecutableTask.
package app.ads;

public class ExecutableTaskRunnable implements Runnable {
    public final ExecutableTask task;

    public ExecutableTaskRunnable(ExecutableTask task) {
        this.task = task;
    }

    @Override
    public void run() {
        task.execute();
    }
}
