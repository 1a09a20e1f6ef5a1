// Stand-in for Google Mobile Ads internals: a native ad's assets.
package app.ads.core;

import android.view.View;

import com.google.android.gms.internal.ads.AdMediaController;

public class NativeAdAssets {
    public View adChoicesView;
    public AdMediaController fallbackMediaController;

    public Object getAdChoicesIcon() {
        return null;
    }

    public AdMediaController getMediaController() {
        return null;
    }
}
