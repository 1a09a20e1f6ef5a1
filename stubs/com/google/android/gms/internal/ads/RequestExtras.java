// Stand-in for Google Mobile Ads internals: the request extras.
package com.google.android.gms.internal.ads;

public class RequestExtras {
}
