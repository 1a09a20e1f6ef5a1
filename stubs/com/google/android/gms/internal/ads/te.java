// Stand-in for Google Mobile Ads internals: a media controller.
package com.google.android.gms.internal.ads;

import app.ads.core.MediaViewTarget;

public class te {
    public void g0(MediaViewTarget settings) {
    }
}
