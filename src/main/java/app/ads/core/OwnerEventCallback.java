package app.ads.core;

import com.google.android.gms.internal.ads.l0_2;
import com.google.android.gms.internal.ads.tu;

public final class OwnerEventCallback implements EventCallback {
    public final Owner owner;

    public OwnerEventCallback(Owner owner) {
        this.owner = owner;
    }

    /**
     * Both arguments are ignored, and every event sends the same empty message, code 22, through
     * the owner's component.
     */
    @Override
    public final void onEvent(tu event, EventContext context) {
        ((MessageSender) ((l0_2) this.owner.component).h).sendEmpty(22);
    }
}
