// Stand-in for Play services: a task that takes success, failure and cancel listeners.
package play.tasks;

import java.util.concurrent.Executor;

public abstract class ChainableTask<TResult> extends TaskHandle<TResult> {

    public ChainableTask<TResult> addSuccessListener(Executor executor,
            OnSuccessListener<? super TResult> listener) {
        // Registers nothing here; a Play services task calls the listener once it succeeds.
        return this;
    }

    public ChainableTask<TResult> addFailureListener(Executor executor, OnFailureListener listener) {
        return this;
    }

    public ChainableTask<TResult> addCancelListener(Executor executor, TaskListener<TResult> listener) {
        return this;
    }
}
