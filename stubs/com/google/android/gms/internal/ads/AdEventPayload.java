// Stand-in for Google Mobile Ads internals: an ad event payload.
package com.google.android.gms.internal.ads;

public class AdEventPayload {
}
