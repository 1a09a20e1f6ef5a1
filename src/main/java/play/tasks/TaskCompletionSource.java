/*
 * Gives a caller a TaskImpl that it completes by hand with an exception.
 */
package play.tasks;

import androidx.annotation.RecentlyNonNull;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.tasks.TaskImpl;

public class TaskCompletionSource<TResult> {

    public final TaskImpl<TResult> task = new TaskImpl<>();

    public boolean setException(@RecentlyNonNull Exception exc) {
        Preconditions.checkNotNull(exc, "Exception must not be null");
        // The check and both writes happen under the task's lock, so when two calls race only one
        // of them completes the task.
        synchronized (task.lock) {
            if (task.complete) {
                // A second call returns false and leaves the first outcome in place.
                return false;
            }
            task.complete = true;
            task.exception = exc;
        }
        // Listeners are flushed after the lock is released, so their callbacks run without holding
        // it.
        task.listeners.flush(task);
        return true;
    }
}
