// Stand-in for Google Mobile Ads internals: the "/jsLoaded" handler.
package app.ads.core;

import com.google.android.gms.internal.ads.JavascriptEngine;
import com.google.android.gms.internal.ads.SdkJavascriptFactory;

public class JsLoadedHandler {
    public JsLoadedHandler(SdkJavascriptFactory factory, EngineCallback callback, JavascriptEngine engine) {
    }
}
