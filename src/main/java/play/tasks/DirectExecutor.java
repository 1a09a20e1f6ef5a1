/*
 * Executor that runs each runnable at once, on the calling thread.
 */
package play.tasks;

import androidx.annotation.NonNull;

import java.util.concurrent.Executor;

public final class DirectExecutor implements Executor {
    public DirectExecutor() {
    }

    @Override
    public final void execute(@NonNull Runnable runnable) {
        // Runs synchronously, so any exception reaches the code that called execute.
        runnable.run();
    }
}
