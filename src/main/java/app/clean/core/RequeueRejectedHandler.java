/*
 * Handles a task the pool rejects by handing it back to the pool's own queue through requeue
 * instead of throwing; the pool's queue must be a CustomLinkedBlockingQueue, or the cast throws
 * ClassCastException.
 */
package app.clean.core;

import com.ralrobex.keep.utils.ThreadPoolExecutorUtil;

import java.util.concurrent.RejectedExecutionHandler;
import java.util.concurrent.ThreadPoolExecutor;

public class RequeueRejectedHandler implements RejectedExecutionHandler {
  public RequeueRejectedHandler(String threadPoolName) {

  }
  @Override
  public void rejectedExecution(Runnable r, ThreadPoolExecutor e) {
    ThreadPoolExecutorUtil.CustomLinkedBlockingQueue<Runnable> blockingQueue = (ThreadPoolExecutorUtil.CustomLinkedBlockingQueue<Runnable>) e.getQueue();
    blockingQueue.requeue(r);
  }
}
