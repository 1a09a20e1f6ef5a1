// Stand-in for Google Mobile Ads internals: the XChaCha20-Poly1305 key.
package com.google.android.gms.internal.ads;

public class XChaCha20Poly1305Key {
    public static MessageBuilder newBuilder() {
        return new MessageBuilder<>(new XChaCha20Poly1305Key());
    }

    public static void B(XChaCha20Poly1305Key key) {
    }

    public static void setKeyValue(XChaCha20Poly1305Key key, ByteString value) {
    }
}
