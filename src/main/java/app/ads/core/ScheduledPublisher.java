package app.ads.core;

import app.ads.TimeoutTask;

import com.google.android.gms.internal.ads.mf;
import com.google.android.gms.internal.ads.vf;
import com.google.android.gms.internal.ads.zzbcz;
import com.google.android.gms.internal.ads.zzdkm;

import java.util.Set;
import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

/**
 * Passes events on to its listener set. When the flag allows it, scheduleTimeout arms a timeout
 * task.
 */
public final class ScheduledPublisher extends vf<AdEventListener> implements AdEventListener {
  public final ScheduledExecutorService scheduler;
  public boolean finished = false;
  public final boolean timeoutEnabled;
  public ScheduledFuture<?> timeoutFuture;

  public ScheduledPublisher(EventForwarder forwarder, Set<ListenerEntry<AdEventListener>> set, Executor executor, ScheduledExecutorService scheduledExecutorService) {
    super(set);
    this.scheduler = scheduledExecutorService;

    Flag<Boolean> enabledFlag = AdFlags.timeoutEnabled;
    // The flag is read once. A later change to it does not affect this instance.
    this.timeoutEnabled = FlagRegistry.instance.values.get(enabledFlag).booleanValue();
    K0(forwarder, executor);
  }

  @Override
  public final void onFailure(zzdkm zzdkm) {
    // With timeouts off, every failure is forwarded. With them on, failures are dropped once
    // finished is set.
    if (this.timeoutEnabled) {
      if (this.finished) {
        return;
      }

      ScheduledFuture<?> scheduledFuture = this.timeoutFuture;
      if (scheduledFuture != null) {
        // Cancelling first keeps the timeout from firing after the failure was reported. true may
        // interrupt a task that is already running.
        scheduledFuture.cancel(true);
      }
    }

    M0(new mf(zzdkm));
  }

    public final void scheduleTimeout() {
        if (!this.timeoutEnabled)
            return;

        TimeUnit timeUnit = TimeUnit.MILLISECONDS;
        Flag<Integer> delayFlag = AdFlags.timeoutMillis;
        // The delay is in milliseconds. A flag value of 5000 fires after five seconds.
        int intValue = FlagRegistry.instance.values.get(delayFlag).intValue();

        ScheduledExecutorService scheduler = this.scheduler;
        TimeoutTask task = new TimeoutTask(this);
        // Only the most recent future is kept, and it is the one onFailure cancels.
        this.timeoutFuture = scheduler.schedule(task, intValue, timeUnit);
    }

    @Override
    public final void onNotified() {
        M0(AdEventListener::onNotified);
    }

  @Override
  public final void onError(zzbcz response) {
    ErrorEvent wrapper = new ErrorEvent(response, 0);
    M0(wrapper);
  }
}
