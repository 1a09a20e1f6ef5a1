/*
 * Builder for wq messages; both constructors start from wq.A(), and the xy argument is neither
 * stored nor used.
 */
package app.ads.core;

import com.google.android.gms.internal.ads.MessageBuilder;
import com.google.android.gms.internal.ads.wq;
import com.google.android.gms.internal.ads.xy;

public final class KeyBuilder extends MessageBuilder<wq, KeyBuilder> {
    public KeyBuilder() {
        super(wq.A());
    }

    public KeyBuilder(xy marker) {
        super(wq.A());
    }
}
