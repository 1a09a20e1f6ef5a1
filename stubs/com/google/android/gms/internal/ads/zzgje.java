// Stand-in for Google Mobile Ads internals: a key type.
package com.google.android.gms.internal.ads;

public class zzgje {
}
