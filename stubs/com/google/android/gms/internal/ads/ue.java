// Stand-in for Google Mobile Ads internals: a web view client with its ready listener h.
package com.google.android.gms.internal.ads;

import app.ads.core.EngineReadyListener;
import app.ads.core.ViewClient;

public class ue implements ViewClient {
    public EngineReadyListener h;
}
