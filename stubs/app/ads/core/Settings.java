// Stand-in for Google Mobile Ads internals: the media view settings.
package app.ads.core;

import android.view.ViewGroup;

public class Settings {
    public Settings(NativeAdViewHost host, ViewGroup container) {
    }
}
