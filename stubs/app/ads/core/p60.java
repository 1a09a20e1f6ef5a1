// Stand-in for Google Mobile Ads internals: a signal source.
package app.ads.core;

import com.google.android.gms.internal.ads.wf;

import java.util.concurrent.Executor;

public class p60 {
    public p60(Executor executor, vu source, wf listener) {
    }
}
