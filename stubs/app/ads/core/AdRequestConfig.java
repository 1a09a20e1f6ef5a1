// Stand-in for Google Mobile Ads internals: the request configuration (its request parcel).
package app.ads.core;

import com.google.android.gms.internal.ads.AdRequestParcel;

public class AdRequestConfig {
    public AdRequestParcel requestParcel;

    public Object a() {
        return null;
    }
}
