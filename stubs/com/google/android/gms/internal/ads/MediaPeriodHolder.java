// Stand-in for Google Mobile Ads internals: a queued media period holder (its period, uid, info,
// next holder and renderer offset).
package com.google.android.gms.internal.ads;

import app.ads.core.LoadAllocator;
import app.ads.core.PeriodInfo;
import app.ads.core.SelectionEngine;
import app.ads.core.SourceList;

public class MediaPeriodHolder {
    public MediaPeriod mediaPeriod;
    public Object uid;
    public boolean d;
    public PeriodInfo info;
    public MediaPeriodHolder next;
    public long rendererOffset;

    public MediaPeriodHolder(j0_2[] renderers, long rendererOffset, SelectionEngine selector,
            LoadAllocator allocator, SourceList sources, PeriodInfo info, ev listener) {
        this.rendererOffset = rendererOffset;
        this.info = info;
        this.uid = info.id.periodUid;
    }

    public boolean isFullyBuffered() {
        // Always false here; ExoPlayer answers from its prepared state and buffered position.
        return false;
    }

    public boolean p() {
        return true;
    }

    public void release() {
    }

    public void m() {
    }

    public void n() {
    }

    public void o() {
    }
}
