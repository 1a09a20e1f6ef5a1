// Stand-in for Google Mobile Ads internals: a progressive media period.
package com.google.android.gms.internal.ads;

import android.util.SparseArray;

import app.ads.core.FormatGroupArray;
import app.ads.core.LoadCondition;
import app.ads.core.LoadListener;
import app.ads.core.SourceListener;

public class ProgressiveMediaPeriod {
    public LoadListener loadListener;
    public boolean released;
    public boolean prepared;
    public boolean sampleQueuesBuilt;
    public boolean haveAudioVideoTracks;
    public boolean[] A;
    public boolean[] isAudioVideoTrack;
    public long duration;
    public Seeker seeker;
    public final SparseArray<SampleQueue> sampleQueues = new SparseArray<>();
    public final LoadCondition loadCondition = new LoadCondition();
    public FormatGroupArray trackGroups;
    public SourceListener sourceListener;
    public Callback callback;

    public static class Seeker {
        public long getDuration() {
            return 0L;
        }

        public void zza() {
        }
    }

    public static class SampleQueue {
        public SampleFormat getFormat() {
            return null;
        }
    }

    public interface Callback {
        void onPrepared(ProgressiveMediaPeriod period);
    }
}
