// Stand-in for Google Mobile Ads internals: a queued media period holder (period a, uid b, info f,
// next l, offset o).
package com.google.android.gms.internal.ads;

import app.ads.core.LoadAllocator;
import app.ads.core.PeriodInfo;
import app.ads.core.SelectionEngine;
import app.ads.core.SourceList;

public class n0_2 {
    public su a;
    public Object b;
    public boolean d;
    public PeriodInfo f;
    public n0_2 l;
    public long o;

    public n0_2(j0_2[] renderers, long rendererOffset, SelectionEngine selector,
            LoadAllocator allocator, SourceList sources, PeriodInfo info, ev listener) {
        this.o = rendererOffset;
        this.f = info;
        this.b = info.id.periodUid;
    }

    public boolean c() {
        return false;
    }

    public boolean p() {
        return true;
    }

    public void i() {
    }

    public void m() {
    }

    public void n() {
    }

    public void o() {
    }
}
