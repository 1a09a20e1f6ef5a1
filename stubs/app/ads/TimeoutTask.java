// Stand-in for Google Mobile Ads internals: the task a publisher schedules as its timeout.
package app.ads;

import app.ads.core.ScheduledPublisher;

public class TimeoutTask implements Runnable {

    public TimeoutTask(ScheduledPublisher publisher) {
    }

    @Override
    public void run() {
    }
}
