// Stand-in for Google Mobile Ads internals: the engine ready listener.
package app.ads.core;

import com.google.android.gms.internal.ads.j2_2;

public class EngineReadyListener {
    public EngineReadyListener(j2_2 engine) {
    }
}
