// Stand-in for Google Mobile Ads internals: an ad load event.
package com.google.android.gms.internal.ads;

public class AdLoadEvent {
}
