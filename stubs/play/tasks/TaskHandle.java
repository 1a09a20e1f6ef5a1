// Stand-in for Play services: a task as the continuation code reads it (whether it was canceled).
package play.tasks;

public abstract class TaskHandle<TResult> {

    /**
     * Always false in this stub, whereas a real task reports whether it was canceled.
     */
    public boolean isCanceled() {
        return false;
    }
}
