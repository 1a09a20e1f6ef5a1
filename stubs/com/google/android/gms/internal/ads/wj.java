// Stand-in for Google Mobile Ads internals: an ad client.
package com.google.android.gms.internal.ads;

public class wj {
}
