// Stand-in for Google Mobile Ads internals: an ad view host (its context and overlay).
package app.ads.core;

import android.content.Context;

import com.google.android.gms.internal.ads.AdOverlay;

public class AdViewHost {
    public Context context;
    public AdOverlay overlay;
}
