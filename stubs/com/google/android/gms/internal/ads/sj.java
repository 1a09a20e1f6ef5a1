// Stand-in for Google Mobile Ads internals: a signal source.
package com.google.android.gms.internal.ads;

public class sj {
}
