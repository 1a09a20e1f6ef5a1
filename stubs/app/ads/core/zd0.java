// Stand-in for Google Mobile Ads internals: a signal source.
package app.ads.core;

import android.content.Context;

import java.util.concurrent.Executor;

public class zd0 {
    public zd0(Context context, Executor executor, n70 source, int kind) {
    }
}
