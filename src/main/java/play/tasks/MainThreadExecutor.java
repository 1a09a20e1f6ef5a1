/*
 * Executor that sends each runnable to the main thread's message queue.
 */
package play.tasks;

import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;

import handler.TaskHandler;

import java.util.concurrent.Executor;

public final class MainThreadExecutor implements Executor {
    /**
     * Bound to the main looper when the object is created, whatever thread builds it.
     */
    public final Handler handler = new TaskHandler(Looper.getMainLooper());

    public MainThreadExecutor() {
    }

    @Override
    public final void execute(@NonNull Runnable runnable) {
        // Returns at once; the runnable runs later, when the main thread reaches it in its queue.
        this.handler.post(runnable);
    }
}
