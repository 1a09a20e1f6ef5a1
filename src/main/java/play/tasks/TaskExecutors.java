/*
 * Holds two shared executors: one posts work to the main thread, the other runs work inline.
 */
package play.tasks;

import androidx.annotation.RecentlyNonNull;

import java.util.concurrent.Executor;

public final class TaskExecutors {


    @RecentlyNonNull
    public static final Executor MAIN_THREAD = new MainThreadExecutor();
    public static final Executor DIRECT = new DirectExecutor();
}
