// Stand-in for Google Mobile Ads internals: a progressive media period.
package com.google.android.gms.internal.ads;

import android.util.SparseArray;

import app.ads.core.FormatGroupArray;
import app.ads.core.LoadCondition;
import app.ads.core.LoadListener;
import app.ads.core.SourceListener;

public class a2_2 {
    public LoadListener e;
    public boolean I;
    public boolean r;
    public boolean q;
    public boolean C;
    public boolean[] A;
    public boolean[] B;
    public long w;
    public Seeker p;
    public final SparseArray<SampleQueue> n = new SparseArray<>();
    public final LoadCondition j = new LoadCondition();
    public FormatGroupArray v;
    public SourceListener f;
    public Callback o;

    public static class Seeker {
        public long g() {
            return 0L;
        }

        public void zza() {
        }
    }

    public static class SampleQueue {
        public zzanm g() {
            return null;
        }
    }

    public interface Callback {
        void a(a2_2 period);
    }
}
