// Stand-in for Play services: the task implementation: its lock, listener queue, completion flag
// and exception.
package com.google.android.gms.tasks;

import play.tasks.Task;

public class TaskImpl<TResult> extends Task<TResult> {
    public final Object lock = new Object();
    public final Listeners listeners = new Listeners();
    public boolean complete;
    public Exception exception;

    /** The listener queue; this stand-in notifies nobody. */
    public static class Listeners {
        public void flush(Task<?> task) {
        }
    }

    public void setException(Exception exc) {
        synchronized (lock) {
            complete = true;
            exception = exc;
        }
    }

    /**
     * Stores no result and runs no listener here; Play services does both and throws on a second
     * completion.
     */
    public void setResult(Object result) {
        synchronized (lock) {
            complete = true;
        }
    }

    public void cancel() {
        synchronized (lock) {
            complete = true;
        }
    }
}
