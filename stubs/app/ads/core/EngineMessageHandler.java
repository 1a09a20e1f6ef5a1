// Stand-in for Google Mobile Ads internals: an engine message handler.
package app.ads.core;

import com.google.android.gms.internal.ads.JavascriptEngine;

public class EngineMessageHandler {
    public EngineMessageHandler(JavascriptEngine engine, Object handler) {
    }
}
