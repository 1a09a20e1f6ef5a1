// Stand-in for Google Mobile Ads internals: a renderer holder.
package com.google.android.gms.internal.ads;

public class j0_2 {
}
