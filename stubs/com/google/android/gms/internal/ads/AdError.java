// Stand-in for Google Mobile Ads internals: an ad error.
package com.google.android.gms.internal.ads;

public class AdError {
}
