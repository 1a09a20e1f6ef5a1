// Stand-in for Google Mobile Ads internals: the view host of a native ad.
package app.ads.core;

import android.view.View;
import android.widget.FrameLayout;

import app.wrapper.WrappedObject;

public interface NativeAdViewHost {
    View findAssetView(String assetId);

    View getContainerView();

    FrameLayout getOverlayFrame();

    String getAdChoicesKey();

    void attachAdChoices(String key, View view, boolean clickable);

    WrappedObject getMediaScaleType();
}
