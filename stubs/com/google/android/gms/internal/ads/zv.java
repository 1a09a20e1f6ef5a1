// Stand-in for Google Mobile Ads internals: a track output.
package com.google.android.gms.internal.ads;

import app.ads.core.Format;
import app.ads.core.ParsableByteArray;

public class zv {
    public void d(ParsableByteArray data, int length, int part) {
    }

    public void a(long timeUs, int flags, int size, int offset, Object cryptoData) {
    }

    public void e(Format format) {
    }
}
