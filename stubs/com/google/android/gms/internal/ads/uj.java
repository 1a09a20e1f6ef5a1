// Stand-in for Google Mobile Ads internals: a signal source.
package com.google.android.gms.internal.ads;

import app.ads.core.qk0;
import app.ads.core.yk0;

public class uj {
    public uj(sj source, qk0 handler, yk0 listener) {
    }
}
