/*
 * Holds a mutable static int and a shared executor built in a nested holder class.
 */
package app.clean.core;

import com.ralrobex.keep.utils.ThreadPoolExecutorUtil;

import java.util.concurrent.Executor;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class AppConstants {
    public static int state;

    /**
     * The one background executor for scans and package lists, created on first use.
     */
    public static class ExecutorHolder {
        /**
         * Core and max are both 4, so the zero keep-alive never applies and tasks beyond four wait
         * in the queue; the handler receives whatever the pool rejects, such as tasks offered
         * after shutdown.
         */
        public static final Executor executor = new ThreadPoolExecutor(4, 4, 0L, TimeUnit.MILLISECONDS,
                new ThreadPoolExecutorUtil.CustomLinkedBlockingQueue<Runnable>(),
                new RequeueRejectedHandler("shared"));
    }
}
