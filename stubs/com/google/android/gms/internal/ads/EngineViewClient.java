// Stand-in for Google Mobile Ads internals: a web view client with its ready listener.
package com.google.android.gms.internal.ads;

import app.ads.core.EngineReadyListener;
import app.ads.core.ViewClient;

public class EngineViewClient implements ViewClient {
    public EngineReadyListener readyListener;
}
