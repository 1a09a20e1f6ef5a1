// Stand-in for Google Mobile Ads internals: a signal source.
package app.ads.core;

import com.google.android.gms.internal.ads.wj;

public class qw {
    public qw(wj client, az source, wz listeners) {
    }
}
