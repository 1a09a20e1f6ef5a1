// Stand-in for Google Mobile Ads internals: the action that hands a payload to event notifiers.
package app.ads.core;

import com.google.android.gms.internal.ads.uf;
import com.google.android.gms.internal.ads.zzccl;

public class ErrorHolder implements uf<EventNotifier> {

    public ErrorHolder(zzccl payload) {
    }

    @Override
    public void a(EventNotifier listener) {
    }
}
