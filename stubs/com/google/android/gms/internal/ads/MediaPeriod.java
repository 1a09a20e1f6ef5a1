// Stand-in for Google Mobile Ads internals: a media period.
package com.google.android.gms.internal.ads;

public class MediaPeriod {
    public void b(long positionUs) {
    }
}
