// Stand-in for Google Mobile Ads internals: an immutable list.
package com.google.android.gms.internal.ads;

import app.ads.core.PeriodIdListBuilder;
import app.ads.core.ValueIterator;

public class ImmutableList<E> {
    public static final ValueIterator<Object> EMPTY_ITERATOR = new ValueIterator<>();

    public static PeriodIdListBuilder builder() {
        return new PeriodIdListBuilder();
    }
}
