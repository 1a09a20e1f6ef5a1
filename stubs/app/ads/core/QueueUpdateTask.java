// Stand-in for Google Mobile Ads internals: the task that reports a queue update.
package app.ads.core;

public class QueueUpdateTask implements Runnable {
    public QueueUpdateTask(MediaPeriodQueue queue, PeriodIdListBuilder ids, PeriodId readingId) {
    }

    public void run() {
    }
}
