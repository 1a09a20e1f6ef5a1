// Stand-in for Google Mobile Ads internals: an elementary stream reader.
package com.google.android.gms.internal.ads;

import app.ads.core.ParsableByteArray;
import app.ads.core.TrackIdGenerator;
import app.ads.core.TrackOutputs;

public interface ElementaryStreamReader {
    void consume(ParsableByteArray data);

    void createTracks(TrackOutputs outputs, TrackIdGenerator idGenerator);

    void packetStarted(long packetTimeUs, int flags);

    void packetFinished();

    void seek();
}
