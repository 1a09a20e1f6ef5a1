// Stand-in for Google Mobile Ads internals: a native ad container (its view and spacer; the media
// asset ids).
package com.google.android.gms.internal.ads;

import android.view.View;
import android.view.ViewGroup;

public class NativeAdContainer {
    public static Object mediaAssetIds = RegularImmutableList.EMPTY;
    public ViewGroup view;
    public View spacer;
}
