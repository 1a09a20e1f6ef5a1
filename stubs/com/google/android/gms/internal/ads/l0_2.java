// Stand-in for Google Mobile Ads internals: a player component with its message sender h.
package com.google.android.gms.internal.ads;

public class l0_2 {
    public Object h;
}
