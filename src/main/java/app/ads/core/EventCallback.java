package app.ads.core;

import com.google.android.gms.internal.ads.tu;

public interface EventCallback {
    /**
     * Implementations receive the event together with its context in one call.
     */
    void onEvent(tu event, EventContext context);
}
