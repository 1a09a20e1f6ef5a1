/*
 * Runnable built around a completion listener; when run, it cancels the task of whichever chained
 * listener that completion listener holds at that moment.
 */
package play.tasks;

import com.google.android.gms.tasks.OnCanceledCompletionListener;

public final class OnCanceledRunnable implements Runnable {

    public final OnCanceledCompletionListener completionListener;

    public OnCanceledRunnable(OnCanceledCompletionListener completionListener) {
        this.completionListener = completionListener;
    }

    @Override
    public final void run() {
        // Reads the listener under the entry's lock, and does nothing if no listener is set.
        synchronized (this.completionListener.lock) {
            ChainedTaskListener listener = this.completionListener.listener;
            if (listener != null) {
                listener.task.cancel();
            }
        }
    }
}
