// Stand-in for Google Mobile Ads internals: an ad overlay that can be closed.
package com.google.android.gms.internal.ads;

public class CloseableAdOverlay implements AdOverlay {
    public void close() {
    }
}
