package play.tasks;

import com.google.android.gms.tasks.b_2;

public final class TimeoutRunnable implements Runnable {

    public final b_2 task;

    public TimeoutRunnable(b_2 source) {
        this.task = source;
    }

    @Override
    public final void run() {
        // Reads the listener under the source's lock b, and does nothing if no listener is set.
        synchronized (this.task.b) {
            ChainedTaskListener listener = this.task.c;
            if (listener != null) {
                listener.task.cancel();
            }
        }
    }
}
