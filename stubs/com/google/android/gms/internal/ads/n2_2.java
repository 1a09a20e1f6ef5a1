// Stand-in for Google Mobile Ads internals: the fetched content queue.
package com.google.android.gms.internal.ads;

import java.util.ArrayList;
import java.util.List;

public class n2_2 {
    public final Object a = new Object();
    public final List<m2_2> c = new ArrayList<>();

    public void b(m2_2 content) {
    }
}
