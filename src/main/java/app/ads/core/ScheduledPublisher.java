/*
 * Forwards ad events to its registered listeners, starting with the given forwarder run on the
 * given executor, and can race failures against a timeout. The timeoutEnabled flag is read once at
 * construction; when it holds, scheduleTimeout starts a TimeoutTask after the flagged delay and
 * onFailure cancels that task before forwarding. With timeouts on, a failure arriving after
 * finished is set is dropped.
 */
package app.ads.core;

import app.ads.TimeoutTask;

import com.google.android.gms.internal.ads.AdError;
import com.google.android.gms.internal.ads.AdLoadFailure;
import com.google.android.gms.internal.ads.ListenerSetBase;
import com.google.android.gms.internal.ads.mf;

import java.util.Set;
import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

public final class ScheduledPublisher extends ListenerSetBase<AdEventListener> implements AdEventListener {
  public final ScheduledExecutorService scheduler;
  /**
   * With timeouts enabled, once this is true onFailure returns without forwarding.
   */
  public boolean finished = false;
  public final boolean timeoutEnabled;
  public ScheduledFuture<?> timeoutFuture;

  public ScheduledPublisher(EventForwarder forwarder, Set<ListenerEntry<AdEventListener>> listeners, Executor executor, ScheduledExecutorService scheduler) {
    super(listeners);
    this.scheduler = scheduler;

    Flag<Boolean> enabledFlag = AdFlags.timeoutEnabled;
    this.timeoutEnabled = FlagRegistry.instance.values.get(enabledFlag).booleanValue();
    addListener(forwarder, executor);
  }

  @Override
  public final void onFailure(AdLoadFailure failure) {
    if (this.timeoutEnabled) {
      if (this.finished) {
        return;
      }

      ScheduledFuture<?> scheduledFuture = this.timeoutFuture;
      if (scheduledFuture != null) {
        // cancel(true) also interrupts the timeout task if it is already running.
        scheduledFuture.cancel(true);
      }
    }

    // When timeouts are disabled, every failure is forwarded with no check of finished.
    forEachListener(new mf(failure));
  }

    public final void scheduleTimeout() {
        if (!this.timeoutEnabled)
            return;

        Flag<Integer> delayFlag = AdFlags.timeoutMillis;
        // The delay is read from the flag registry on each call, so a changed value applies to the
        // next scheduled timeout.
        int delayMillis = FlagRegistry.instance.values.get(delayFlag).intValue();

        // Only the latest future is kept, so scheduling twice leaves the earlier task out of reach
        // of onFailure's cancel.
        this.timeoutFuture = this.scheduler.schedule(new TimeoutTask(this), delayMillis, TimeUnit.MILLISECONDS);
    }

    @Override
    public final void onNotified() {
        forEachListener(AdEventListener::onNotified);
    }

  @Override
  public final void onError(AdError error) {
    forEachListener(new ErrorEvent(error, 0));
  }
}
