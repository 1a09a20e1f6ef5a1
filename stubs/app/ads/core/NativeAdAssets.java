// Stand-in for Google Mobile Ads internals: a native ad's assets.
package app.ads.core;

import android.view.View;

import com.google.android.gms.internal.ads.te;

public class NativeAdAssets {
    public View adChoicesView;
    public te fallbackMediaController;

    public Object getAdChoicesIcon() {
        return null;
    }

    public te getMediaController() {
        return null;
    }
}
