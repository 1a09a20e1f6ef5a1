/*
 * Callback interface invoked with a PlayerEvent and its EventContext.
 */
package app.ads.core;

import com.google.android.gms.internal.ads.PlayerEvent;

public interface EventCallback {
    void onEvent(PlayerEvent event, EventContext context);
}
