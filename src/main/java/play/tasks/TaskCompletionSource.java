package play.tasks;

import androidx.annotation.RecentlyNonNull;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.tasks.g_2;

public class TaskCompletionSource<TResult> {

    public final g_2<TResult> task = new g_2<>();

    /**
     * Only the first completion takes effect. Later calls return false and leave the stored
     * exception unchanged.
     */
    public boolean setException(@RecentlyNonNull Exception exc) {
        g_2<TResult> task = this.task;
        Preconditions.checkNotNull(exc, "Exception must not be null");
        synchronized (task.a) {
            if (task.c) {
                return false;
            }
            task.c = true;
            task.f = exc;
        }
        // Notification happens after the lock is released, and only from the call that completed
        // the task.
        task.b.b(task);
        return true;
    }
}
