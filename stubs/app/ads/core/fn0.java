// Stand-in for Google Mobile Ads internals: a signal sender with a timeout.
package app.ads.core;

import java.util.concurrent.ScheduledExecutorService;

public class fn0 extends en0 {
    public fn0(en0 sender, ScheduledExecutorService scheduler) {
    }
}
