// Stand-in for Google Mobile Ads internals: the AES-EAX key format.
package com.google.android.gms.internal.ads;

import app.ads.core.ProtoMessage;

public class qq extends ProtoMessage {
    public int x() {
        return 0;
    }

    public rq w() {
        return new rq();
    }

    public static qq y(zzgex bytes, Object registry) throws zzggm {
        return new qq();
    }
}
