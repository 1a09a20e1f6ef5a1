/*
 * Declares a key that compares against its own type and exposes a zzgje key, an enabled flag and a
 * size.
 */
package app.ads.core;

import com.google.android.gms.internal.ads.zzgje;

public interface ComparableKey<T extends ComparableKey<T>> extends Comparable<T> {
    zzgje getKey();

    boolean isEnabled();

    int size();
}
