// Stand-in for Google Mobile Ads internals: the track outputs of an extractor.
package app.ads.core;

import com.google.android.gms.internal.ads.zv;

public class TrackOutputs {
    public zv track(int id, int type) {
        return new zv();
    }
}
