// Stand-in for Google Mobile Ads internals: the request configuration (its request parcel).
package app.ads.core;

import com.google.android.gms.internal.ads.zzbdg;

public class AdRequestConfig {
    public zzbdg requestParcel;

    public Object a() {
        return null;
    }
}
