// Stand-in for Google Mobile Ads internals: the engine load timeout check.
package app.ads.core;

import com.google.android.gms.internal.ads.JavascriptEngine;
import com.google.android.gms.internal.ads.SdkJavascriptFactory;

public class EngineTimeoutCheck implements Runnable {
    public EngineTimeoutCheck(SdkJavascriptFactory factory, EngineCallback callback, JavascriptEngine engine) {
    }

    public void run() {
    }
}
