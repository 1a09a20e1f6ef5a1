package play.tasks;

import androidx.annotation.NonNull;
import androidx.annotation.RecentlyNonNull;

import com.google.android.gms.tasks.g_2;

public final class Tasks {
    @NonNull
    public static <TResult> Task<TResult> forException(@RecentlyNonNull Exception exc) {
        g_2<TResult> task = new g_2<>();
        task.n(exc);
        return task;
    }
}
