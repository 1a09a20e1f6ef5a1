// Stand-in for Play services: the Continuation of a task.
package com.google.android.gms.tasks;

import play.tasks.TaskHandle;

public interface a_2<TResult, TContinuationResult> {
    TContinuationResult then(TaskHandle<TResult> task) throws Exception;
}
