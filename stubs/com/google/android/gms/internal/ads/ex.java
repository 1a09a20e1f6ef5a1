// Stand-in for Google Mobile Ads internals: an elementary stream reader.
package com.google.android.gms.internal.ads;

import app.ads.core.ParsableByteArray;
import app.ads.core.TrackIdGenerator;
import app.ads.core.TrackOutputs;

public interface ex {
    void a(ParsableByteArray data);

    void b(TrackOutputs outputs, TrackIdGenerator idGenerator);

    void c(long packetTimeUs, int flags);

    void h();

    void zza();
}
