// Stand-in for Google Mobile Ads internals: the native ad options (its AdChoices placement).
package com.google.android.gms.internal.ads;

public class NativeAdOptionsParcel {
    public int adChoicesPlacement;
}
