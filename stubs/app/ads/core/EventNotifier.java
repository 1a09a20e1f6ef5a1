// Stand-in for Google Mobile Ads internals: an ad event notifier.
package app.ads.core;

import com.google.android.gms.internal.ads.zzccl;

public interface EventNotifier {
    void notifyEvent(zzccl payload);

    void notifyComplete();

    void notifyStart();
}
