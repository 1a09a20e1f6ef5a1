/*
 * Factory for tasks that are created already failed.
 */
package play.tasks;

import androidx.annotation.NonNull;
import androidx.annotation.RecentlyNonNull;

import com.google.android.gms.tasks.TaskImpl;

public final class Tasks {
    @NonNull
    public static <TResult> Task<TResult> forException(@RecentlyNonNull Exception exc) {
        TaskImpl<TResult> task = new TaskImpl<>();
        // The task is failed before it is returned, so listeners added later see an already
        // completed task.
        task.setException(exc);
        return task;
    }
}
