// Stand-in for Google Mobile Ads internals: a signal source built in several ways.
package app.ads.core;

import android.content.Context;

import com.google.android.gms.internal.ads.SdkVersionInfo;
import com.google.android.gms.internal.ads.jd;

import java.util.Set;
import java.util.concurrent.ScheduledExecutorService;

public class jh0 {
    public jh0(ListeningExecutor executor, Context context, Set values) {
    }

    public jh0(jd client, ListeningExecutor executor, Context context) {
    }

    public jh0(ListeningExecutor executor, Context context, SdkVersionInfo versionInfo) {
    }

    public jh0(tb handler, ScheduledExecutorService scheduler, Context context) {
    }
}
