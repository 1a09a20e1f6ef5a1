// Stand-in for Google Mobile Ads internals: the signal task factory built from an executor, a
// scheduler and listeners.
package app.ads.core;

import java.util.concurrent.ScheduledExecutorService;

public class ScheduledSignalTaskFactory extends SignalTaskFactory {
    public ScheduledSignalTaskFactory(ListeningExecutor executor, ScheduledExecutorService scheduler, TaskListenerSet listeners) {
    }
}
