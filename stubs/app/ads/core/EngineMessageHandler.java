// Stand-in for Google Mobile Ads internals: an engine message handler.
package app.ads.core;

import com.google.android.gms.internal.ads.x9;

public class EngineMessageHandler {
    public EngineMessageHandler(x9 engine, Object handler) {
    }
}
