// Stand-in for Google Mobile Ads internals: the AES key size check.
package com.google.android.gms.internal.ads;

public class Validators {
    /**
     * Accepts any size here; Tink throws for a key size it does not support.
     */
    public static void validateAesKeySize(int size) {
    }
}
