// Stand-in for Google Mobile Ads internals: the AES-EAX key format.
package com.google.android.gms.internal.ads;

import app.ads.core.ProtoMessage;

public class AesEaxKeyFormat extends ProtoMessage {
    public int getKeySize() {
        return 0;
    }

    public AesEaxParams getParams() {
        return new AesEaxParams();
    }

    public static AesEaxKeyFormat parseFrom(ByteString bytes, Object registry) throws InvalidProtocolBufferException {
        return new AesEaxKeyFormat();
    }
}
