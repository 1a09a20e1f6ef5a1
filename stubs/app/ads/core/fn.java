// Stand-in for Google Mobile Ads internals: a signal source.
package app.ads.core;

import app.ads.u0_2;
import com.google.android.gms.common.util.Clock;
import com.google.android.gms.internal.ads.jd;

public class fn {
    public fn(Clock clock, u0_2 utilities, jd client) {
    }
}
