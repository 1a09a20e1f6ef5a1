// Stand-in for Google Mobile Ads internals: the XChaCha20-Poly1305 key format.
package com.google.android.gms.internal.ads;

import app.ads.core.ProtoMessage;

public class wr extends ProtoMessage {
    public static wr w(zzgex bytes, Object registry) throws zzggm {
        return new wr();
    }

    public static wr x() {
        return new wr();
    }
}
