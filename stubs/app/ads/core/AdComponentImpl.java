// Stand-in for Google Mobile Ads internals: the ad component built from its parts.
package app.ads.core;

import com.google.android.gms.internal.ads.RequestExtras;
import com.google.android.gms.internal.ads.RequestOptions;
import com.google.android.gms.internal.ads.ca;
import com.google.android.gms.internal.ads.ce;
import com.google.android.gms.internal.ads.mf;
import com.google.android.gms.internal.ads.ve;

public class AdComponentImpl extends AdComponent {
    public AdComponentImpl(AdGraph graph, RequestExtras extras, SignalCollector collector,
            RequestFilter requestFilter, ce ce, ca ca, ResponseFilter responseFilter,
            AdModule module, EventModule events, ve ve, ConfigModule config, mf mf, Object unused,
            RequestListener listener, RequestOptions options) {
    }
}
