/*
 * Provider whose get always returns an immutable empty set; the Module argument is neither stored
 * nor used.
 */
package app.ads.core;

import java.util.Collections;
import java.util.Objects;

public final class EmptySetProvider implements Provider {

    public EmptySetProvider(Module module) {
    }

    @Override
    public final Object get() {
        return Objects.requireNonNull(Collections.emptySet(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
