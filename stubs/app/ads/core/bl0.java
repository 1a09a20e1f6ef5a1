// Stand-in for Google Mobile Ads internals: the request configuration (request parcel d).
package app.ads.core;

import com.google.android.gms.internal.ads.AdRequestParcel;

public class bl0 {
    public AdRequestParcel d;

    public Object a() {
        return null;
    }
}
