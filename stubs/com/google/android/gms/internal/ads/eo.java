// Stand-in for Google Mobile Ads internals: the signal response parser.
package com.google.android.gms.internal.ads;

import app.ads.core.hs0;
import com.google.android.gms.ads.nonagon.signalgeneration.b_2;

public class eo {
    public static hs0 b(b_2 reader) {
        return new hs0();
    }
}
