// Stand-in for Google Mobile Ads internals: the signal generator.
package com.google.android.gms.ads.nonagon.signalgeneration;

import app.ads.core.ListeningExecutor;
import com.google.android.gms.internal.ads.o0_2;

public class SignalGenerator {
    public SignalGenerator(ListeningExecutor executor, o0_2 client) {
    }
}
