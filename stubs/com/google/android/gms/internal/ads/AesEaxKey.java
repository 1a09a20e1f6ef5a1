// Stand-in for Google Mobile Ads internals: the AES-EAX key.
package com.google.android.gms.internal.ads;

public class AesEaxKey {
    public static MessageBuilder newBuilder() {
        return new MessageBuilder<>(new AesEaxKey());
    }

    public static void setKeyValue(AesEaxKey key, ByteString value) {
    }

    public static void setParams(AesEaxKey key, AesEaxParams params) {
    }

    public static void C(AesEaxKey key) {
    }
}
