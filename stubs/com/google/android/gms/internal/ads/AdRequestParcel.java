// Stand-in for Google Mobile Ads internals: the ad request parcel.
package com.google.android.gms.internal.ads;

import android.location.Location;
import android.os.Bundle;

import java.util.List;

public class AdRequestParcel {
    public long birthday;
    public Bundle extras;
    public int gender;
    public List<String> keywords;
    public Location location;
    public String p;
    public Object s;
    public Object A;
}
