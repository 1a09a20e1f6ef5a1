// Stand-in for Google Mobile Ads internals: the ad utilities.
package com.google.android.gms.ads.internal.util;

public class e_2 {
}
