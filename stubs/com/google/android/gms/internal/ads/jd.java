// Stand-in for Google Mobile Ads internals: a signal client.
package com.google.android.gms.internal.ads;

public class jd {
}
