// Stand-in for Google Mobile Ads internals: the engine ready listener.
package app.ads.core;

import com.google.android.gms.internal.ads.JavascriptEngineReference;

public class EngineReadyListener {
    public EngineReadyListener(JavascriptEngineReference engine) {
    }
}
