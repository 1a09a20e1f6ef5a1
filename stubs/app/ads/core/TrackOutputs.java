// Stand-in for Google Mobile Ads internals: the track outputs of an extractor.
package app.ads.core;

import com.google.android.gms.internal.ads.TrackOutput;

public class TrackOutputs {
    public TrackOutput track(int id, int type) {
        return new TrackOutput();
    }
}
