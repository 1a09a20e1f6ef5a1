// Stand-in for Google Mobile Ads internals: where a media controller shows its media (the native
// ad's view host and the media container).
package app.ads.core;

import android.view.ViewGroup;

public class MediaViewTarget {
    public MediaViewTarget(NativeAdViewHost host, ViewGroup container) {
    }
}
