// Stand-in for Google Mobile Ads internals: a signal source.
package app.ads.core;

import com.google.android.gms.internal.ads.ConfigValues;

public class ud0 {
    public ud0(ConfigValues client, ay handler, q10 value) {
    }
}
