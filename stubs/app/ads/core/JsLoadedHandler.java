// Stand-in for Google Mobile Ads internals: the "/jsLoaded" handler.
package app.ads.core;

import com.google.android.gms.internal.ads.x9;
import com.google.android.gms.internal.ads.y9;

public class JsLoadedHandler {
    public JsLoadedHandler(y9 factory, EngineCallback callback, x9 engine) {
    }
}
