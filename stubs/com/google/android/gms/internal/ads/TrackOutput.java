// Stand-in for Google Mobile Ads internals: a track output.
package com.google.android.gms.internal.ads;

import app.ads.core.Format;
import app.ads.core.ParsableByteArray;

public class TrackOutput {
    public void sampleData(ParsableByteArray data, int length, int part) {
    }

    public void sampleMetadata(long timeUs, int flags, int size, int offset, Object cryptoData) {
    }

    public void format(Format format) {
    }
}
