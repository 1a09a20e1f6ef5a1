// Stand-in for Google Mobile Ads internals: a media controller.
package com.google.android.gms.internal.ads;

import app.ads.core.MediaViewTarget;

public class AdMediaController {
    public void g0(MediaViewTarget target) {
    }
}
