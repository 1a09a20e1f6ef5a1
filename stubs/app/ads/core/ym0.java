// Stand-in for Google Mobile Ads internals: the task sender built from an executor, a scheduler and
// listeners.
package app.ads.core;

import java.util.concurrent.ScheduledExecutorService;

public class ym0 extends vm0 {
    public ym0(is0 executor, ScheduledExecutorService scheduler, xm0 listeners) {
    }
}
