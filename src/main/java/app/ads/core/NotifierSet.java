package app.ads.core;

import com.google.android.gms.internal.ads.AdEventPayload;
import com.google.android.gms.internal.ads.ListenerSetBase;

import java.util.Set;

/**
 * Each notify call is handed to forEachListener as an action naming the matching EventNotifier
 * method, over the listener set given at construction.
 */
public final class NotifierSet extends ListenerSetBase<EventNotifier> implements EventNotifier {
    public NotifierSet(Set<ListenerEntry<EventNotifier>> listeners) {
        super(listeners);
    }

    @Override
    public final void notifyEvent(AdEventPayload payload) {
        this.forEachListener(new ErrorHolder(payload));
    }

    @Override
    public final void notifyComplete() {
        this.forEachListener(EventNotifier::notifyComplete);
    }

    /**
     * Only notifyStart is synchronized, and the other two notify methods take no lock.
     */
    @Override
    public final synchronized void notifyStart() {
        this.forEachListener(EventNotifier::notifyStart);
    }
}
