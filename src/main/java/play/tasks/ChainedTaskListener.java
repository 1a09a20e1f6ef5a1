/*
 * Links a task returned by a continuation to a TaskImpl that the caller waits on.
 */
package play.tasks;

import androidx.annotation.NonNull;

import app.ads.AdActionRunnable;

import com.google.android.gms.tasks.TaskContinuation;
import com.google.android.gms.tasks.TaskImpl;

import java.util.concurrent.Executor;

/**
 * Listens to the source task and to the task the continuation returns. Success and failure pass
 * their value straight to task through setResult and setException.
 */
public final class ChainedTaskListener<TResult, TContinuationResult> implements OnSuccessListener<TContinuationResult>, OnFailureListener, TaskListener {

    /**
     * Chooses the thread for the completion work, for example inline with DirectExecutor or posted
     * with MainThreadExecutor.
     */
    public final Executor executor;
    /**
     * Maps the source result to another Task, whose outcome is sent to task.
     */
    public final TaskContinuation<TResult, Task<TContinuationResult>> continuation;
    public final TaskImpl<TContinuationResult> task;

    public ChainedTaskListener(@NonNull Executor executor, @NonNull TaskContinuation<TResult, Task<TContinuationResult>> continuation, @NonNull TaskImpl<TContinuationResult> task) {
        this.executor = executor;
        this.continuation = continuation;
        this.task = task;
    }

    @Override
    public final void onComplete(@NonNull Task completedTask) {
        // Does no work on the completing thread; it hands this listener and the finished task to
        // AdActionRunnable on executor.
        this.executor.execute(new AdActionRunnable(this, completedTask));
    }

    @Override
    public final void onFailure(@NonNull Exception exc) {
        this.task.setException(exc);
    }

    @Override
    public final void onSuccess(TContinuationResult result) {
        this.task.setResult(result);
    }
}
