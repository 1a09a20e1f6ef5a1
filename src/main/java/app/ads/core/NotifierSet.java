package app.ads.core;

import com.google.android.gms.internal.ads.vf;
import com.google.android.gms.internal.ads.zzccl;

import java.util.Set;

/**
 * Each notify call is handed to M0 as an action naming the matching EventNotifier method, over the
 * listener set given at construction.
 */
public final class NotifierSet extends vf<EventNotifier> implements EventNotifier {
    public NotifierSet(Set<ListenerEntry<EventNotifier>> listeners) {
        super(listeners);
    }

    @Override
    public final void notifyEvent(zzccl payload) {
        this.M0(new ErrorHolder(payload));
    }

    @Override
    public final void notifyComplete() {
        this.M0(EventNotifier::notifyComplete);
    }

    /**
     * Only notifyStart is synchronized, and the other two notify methods take no lock.
     */
    @Override
    public final synchronized void notifyStart() {
        this.M0(EventNotifier::notifyStart);
    }
}
