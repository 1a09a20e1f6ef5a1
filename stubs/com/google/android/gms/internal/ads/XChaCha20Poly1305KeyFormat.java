// Stand-in for Google Mobile Ads internals: the XChaCha20-Poly1305 key format.
package com.google.android.gms.internal.ads;

import app.ads.core.ProtoMessage;

public class XChaCha20Poly1305KeyFormat extends ProtoMessage {
    /**
     * Ignores the bytes and returns an empty format; protobuf parses them or throws.
     */
    public static XChaCha20Poly1305KeyFormat parseFrom(ByteString bytes, Object registry) throws InvalidProtocolBufferException {
        return new XChaCha20Poly1305KeyFormat();
    }

    public static XChaCha20Poly1305KeyFormat getDefaultInstance() {
        return new XChaCha20Poly1305KeyFormat();
    }
}
