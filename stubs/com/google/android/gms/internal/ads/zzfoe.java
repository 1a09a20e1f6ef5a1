// Stand-in for Google Mobile Ads internals: a value.
package com.google.android.gms.internal.ads;

public class zzfoe {
}
