// Stand-in for Google Mobile Ads internals: Tink's key manager base.
package com.google.android.gms.internal.ads;

import app.ads.core.ProtoMessage;

import java.security.GeneralSecurityException;
import java.util.Map;

public abstract class KeyTypeManager {
    public KeyTypeManager(Class keyClass) {
    }

    public abstract void validateKeyFormat(ProtoMessage message) throws GeneralSecurityException;

    public abstract ProtoMessage parseKeyFormat(ByteString bytes) throws InvalidProtocolBufferException;

    public abstract Object createKey(ProtoMessage message);

    public abstract Map keyFormats();
}
