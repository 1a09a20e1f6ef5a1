// Stand-in for Google Mobile Ads internals: a media loader.
package com.google.android.gms.internal.ads;

public class nk {
}
