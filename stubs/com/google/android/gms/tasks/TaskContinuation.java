// Stand-in for Play services: the Continuation of a task (the served Continuation takes the
// served Task).
package com.google.android.gms.tasks;

import play.tasks.TaskHandle;

public interface TaskContinuation<TResult, TContinuationResult> {
    TContinuationResult then(TaskHandle<TResult> task) throws Exception;
}
