// Stand-in for Google Mobile Ads internals: the AdChoices icon view.
package com.google.android.gms.internal.ads;

import android.content.Context;
import android.view.View;
import android.widget.RelativeLayout;

import app.ads.core.AdChoicesIcon;

public class AdChoicesIconView extends View {
    public AdChoicesIconView(Context context, AdChoicesIcon icon, RelativeLayout.LayoutParams params) {
        super(context);
    }
}
