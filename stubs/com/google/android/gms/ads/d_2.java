// Stand-in for Google Mobile Ads internals: the ad value an ad callback succeeds with.
package com.google.android.gms.ads;

public class d_2 {
}
