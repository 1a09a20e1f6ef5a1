// Stand-in for Google Mobile Ads internals: an executor that returns futures.
package app.ads.core;

public class FutureExecutor {
    public TaskFuture<?> submit(Runnable task) {
        return new TaskFuture<>();
    }
}
