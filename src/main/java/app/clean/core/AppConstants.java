package app.clean.core;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public class AppConstants {

    public static int state;

    /** The shared background executor. */
    public static class ExecutorHolder {
        public static final Executor executor = Executors.newCachedThreadPool();
    }
}
