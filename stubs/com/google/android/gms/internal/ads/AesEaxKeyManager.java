// Stand-in for Google Mobile Ads internals: the AES-EAX key manager.
package com.google.android.gms.internal.ads;

public class AesEaxKeyManager {
    public static Object createKeyFormat(int keySize, int ivSize, int outputPrefix) {
        return null;
    }
}
