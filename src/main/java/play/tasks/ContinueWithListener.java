/*
 * Runs a continuation step when a source task completes, passing the completion to the executor
 * instead of handling it inline.
 */
package play.tasks;

import androidx.annotation.NonNull;

import app.ads.TaskRunnable;

import com.google.android.gms.tasks.TaskContinuation;
import com.google.android.gms.tasks.TaskImpl;

import java.util.concurrent.Executor;

public final class ContinueWithListener<TResult, TContinuationResult> implements TaskListener<TResult> {

    public final Executor executor;
    /**
     * Maps the finished source task directly to a plain value for task, not to another Task.
     */
    public final TaskContinuation<TResult, TContinuationResult> continuation;
    public final TaskImpl<TContinuationResult> task;

    public ContinueWithListener(@NonNull Executor executor, @NonNull TaskContinuation<TResult, TContinuationResult> continuation, @NonNull TaskImpl<TContinuationResult> task) {
        this.executor = executor;
        this.continuation = continuation;
        this.task = task;
    }

    @Override
    public final void onComplete(@NonNull Task<TResult> completedTask) {
        // How quickly this runs and on which thread depends on executor; the same listener can be
        // reused for each completion.
        this.executor.execute(new TaskRunnable(this, completedTask));
    }
}
