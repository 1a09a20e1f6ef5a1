// Stand-in for Google Mobile Ads internals: a native ad container (view c, spacer f; media asset
// ids n).
package com.google.android.gms.internal.ads;

import android.view.View;
import android.view.ViewGroup;

public class fg {
    public static Object n = RegularImmutableList.EMPTY;
    public ViewGroup c;
    public View f;
}
