// Stand-in for Google Mobile Ads internals: a provided value.
package com.google.android.gms.internal.ads;

public class nf {
}
