/*
 * Provider that reads field b of the wrapped o0_2 at each get, casts it to nf, and throws
 * NullPointerException if it is null.
 */
package app.ads.core;

import com.google.android.gms.internal.ads.nf;
import com.google.android.gms.internal.ads.o0_2;

import java.util.Objects;

public final class ProviderAdapter implements Provider {
    public final o0_2 provider;

    public ProviderAdapter(o0_2 provider) {
        this.provider = provider;
    }

    @Override
    public final Object get() {
        nf value = (nf) this.provider.b;
        return Objects.requireNonNull(value, "Cannot return null from a non-@Nullable @Provides method");
    }
}
