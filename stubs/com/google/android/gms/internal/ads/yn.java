// Stand-in for Google Mobile Ads internals: Tink's key manager base.
package com.google.android.gms.internal.ads;

import app.ads.core.ProtoMessage;

import java.security.GeneralSecurityException;
import java.util.Map;

public abstract class yn {
    public yn(Class keyClass) {
    }

    public abstract void b(ProtoMessage message) throws GeneralSecurityException;

    public abstract ProtoMessage d(zzgex bytes) throws zzggm;

    public abstract Object e(ProtoMessage message);

    public abstract Map f();
}
