/*
 * Carries the work-queue type of the shared pool: a LinkedBlockingQueue with a requeue hook.
 */
package com.ralrobex.keep.utils;

import java.util.concurrent.LinkedBlockingQueue;

public class ThreadPoolExecutorUtil {

    /**
     * Work queue of the shared pool; RequeueRejectedHandler puts a refused task back through
     * requeue.
     */
    public static class CustomLinkedBlockingQueue<E> extends LinkedBlockingQueue<E> {
        public void requeue(E e) {
            // offer never blocks; the implicit constructor leaves the capacity at
            // Integer.MAX_VALUE.
            offer(e);
        }
    }
}
