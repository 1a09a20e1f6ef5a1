// Stand-in for Google Mobile Ads internals: the ad request parcel.
package com.google.android.gms.internal.ads;

import android.location.Location;
import android.os.Bundle;

import java.util.List;

public class zzbdg {
    public long b;
    public Bundle c;
    public int d;
    public List<String> e;
    public Location k;
    public String p;
    public Object s;
    public Object A;
}
