/*
 * Subclasses supply execute(); submit() hands an ExecutableTaskRunnable, created once with the
 * object, to the shared background executor and returns its future.
 */
package app.ads;

import app.ads.core.AdExecutors;
import app.ads.core.FutureExecutor;
import app.ads.core.TaskFuture;

public abstract class ExecutableTask {
    public final Runnable task = new ExecutableTaskRunnable(this);

    public abstract void execute();

    public TaskFuture<?> submit() {
        return ((FutureExecutor) AdExecutors.background).submit(this.task);
    }
}
