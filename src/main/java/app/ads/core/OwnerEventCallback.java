/*
 * Event callback that ignores the event and its context and, on each call, sends an empty message
 * with code 22 through the owner component's message sender.
 */
package app.ads.core;

import com.google.android.gms.internal.ads.PlayerComponent;
import com.google.android.gms.internal.ads.PlayerEvent;

public final class OwnerEventCallback implements EventCallback {
    public final Owner owner;

    public OwnerEventCallback(Owner owner) {
        this.owner = owner;
    }

    @Override
    public final void onEvent(PlayerEvent event, EventContext context) {
        ((MessageSender) ((PlayerComponent) this.owner.component).messageSender).sendEmpty(22);
    }
}
