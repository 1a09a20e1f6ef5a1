// Stand-in for Google Mobile Ads internals: a signal source.
package app.ads.core;

import com.google.android.gms.ads.internal.util.e_2;
import x2.c_2;

public class t50 {
    public t50(e_2 utilities, c_2 clock, ListeningExecutor executor) {
    }
}
