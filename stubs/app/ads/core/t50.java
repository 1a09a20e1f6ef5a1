// Stand-in for Google Mobile Ads internals: a signal source.
package app.ads.core;

import com.google.android.gms.ads.internal.util.e_2;
import com.google.android.gms.common.util.Clock;

public class t50 {
    public t50(e_2 utilities, Clock clock, ListeningExecutor executor) {
    }
}
