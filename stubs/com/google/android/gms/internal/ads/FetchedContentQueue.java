// Stand-in for Google Mobile Ads internals: the fetched content queue.
package com.google.android.gms.internal.ads;

import java.util.ArrayList;
import java.util.List;

public class FetchedContentQueue {
    public final Object lock = new Object();
    public final List<FetchedContent> contents = new ArrayList<>();

    public void add(FetchedContent content) {
    }
}
