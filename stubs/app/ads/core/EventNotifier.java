// Stand-in for Google Mobile Ads internals: an ad event notifier.
package app.ads.core;

import com.google.android.gms.internal.ads.AdEventPayload;

public interface EventNotifier {
    void notifyEvent(AdEventPayload payload);

    void notifyComplete();

    void notifyStart();
}
