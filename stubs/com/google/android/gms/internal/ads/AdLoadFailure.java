// Stand-in for Google Mobile Ads internals: an ad load failure.
package com.google.android.gms.internal.ads;

public class AdLoadFailure {
}
