// Stand-in for Google Mobile Ads internals: the action that hands a payload to event notifiers.
package app.ads.core;

import com.google.android.gms.internal.ads.AdEventPayload;
import com.google.android.gms.internal.ads.ListenerAction;

public class ErrorHolder implements ListenerAction<EventNotifier> {

    public ErrorHolder(AdEventPayload payload) {
    }

    @Override
    public void run(EventNotifier listener) {
    }
}
