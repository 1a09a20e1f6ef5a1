/*
 * One shared Handler bound to the main looper at class load; post queues work to run later on that
 * thread in posting order, even when called from it.
 */
package app.clean.core;

import android.os.Handler;
import android.os.Looper;

/**
 * Runs posted work on the main thread.
 */
public class UiDispatcher {
    public static final UiDispatcher instance = new UiDispatcher();
    public final Handler handler = new Handler(Looper.getMainLooper());

    public static UiDispatcher getInstance() {
        return instance;
    }

    public void post(Runnable runnable) {
        handler.post(runnable);
    }
}
