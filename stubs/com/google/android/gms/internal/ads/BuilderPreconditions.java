// Stand-in for Google Mobile Ads internals: the builder preconditions.
package com.google.android.gms.internal.ads;

/**
 * A null requirement passes here, unlike Dagger, which throws IllegalStateException.
 */
public class BuilderPreconditions {
    public static <T> void checkBuilderRequirement(T requirement, Class<T> type) {
    }
}
