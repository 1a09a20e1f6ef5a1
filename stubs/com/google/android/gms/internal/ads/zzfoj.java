// Stand-in for Google Mobile Ads internals: an immutable list.
package com.google.android.gms.internal.ads;

import app.ads.core.PeriodIdListBuilder;
import app.ads.core.ValueIterator;

public class zzfoj<E> {
    public static final ValueIterator<Object> b = new ValueIterator<>();

    public static PeriodIdListBuilder s() {
        return new PeriodIdListBuilder();
    }
}
