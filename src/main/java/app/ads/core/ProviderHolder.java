/*
 * Provider whose output depends on the kind fixed at construction: kind 0 returns a new td(0) on
 * each call, and any other kind returns qk.b(), throwing NullPointerException if that is null.
 */
package app.ads.core;

import com.google.android.gms.internal.ads.qk;
import com.google.android.gms.internal.ads.td;

import java.util.Objects;

public final class ProviderHolder implements Provider {
    public final int kind;

    public ProviderHolder(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object get() {
        switch (this.kind) {
            case 0:
                return new td(0);
            default:
                ProvidedService service = qk.b();
                return Objects.requireNonNull(service, "Cannot return null from a non-@Nullable @Provides method");
        }
    }
}
