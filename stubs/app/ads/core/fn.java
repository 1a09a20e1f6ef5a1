// Stand-in for Google Mobile Ads internals: a signal source.
package app.ads.core;

import app.ads.u0_2;
import com.google.android.gms.internal.ads.jd;
import x2.c_2;

public class fn {
    public fn(c_2 clock, u0_2 utilities, jd client) {
    }
}
