// Stand-in for Google Mobile Ads internals: the signal response parser.
package com.google.android.gms.internal.ads;

import app.ads.core.hs0;
import com.google.android.gms.ads.nonagon.signalgeneration.QueryInfoResponseReader;

public class SignalResponseParser {
    public static hs0 parse(QueryInfoResponseReader reader) {
        return new hs0();
    }
}
