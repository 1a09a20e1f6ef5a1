// Stand-in for Play services: the task implementation: lock a, listener queue b, done flag c,
// exception f.
package com.google.android.gms.tasks;

import play.tasks.Task;

public class g_2<TResult> extends Task<TResult> {
    public final Object a = new Object();
    public final Listeners b = new Listeners();
    public boolean c;
    public Exception f;

    /** The listener queue; this stand-in notifies nobody. */
    public static class Listeners {
        public void b(Task<?> task) {
        }
    }

    public void n(Exception exc) {
        setException(exc);
    }

    public void m(TResult result) {
        setResult(result);
    }

    public void o() {
        cancel();
    }

    public void setException(Exception exc) {
        synchronized (a) {
            c = true;
            f = exc;
        }
    }

    public void setResult(Object result) {
        synchronized (a) {
            c = true;
        }
    }

    public void cancel() {
        synchronized (a) {
            c = true;
        }
    }
}
