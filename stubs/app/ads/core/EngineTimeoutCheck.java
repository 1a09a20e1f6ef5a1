// Stand-in for Google Mobile Ads internals: the engine load timeout check.
package app.ads.core;

import com.google.android.gms.internal.ads.x9;
import com.google.android.gms.internal.ads.y9;

public class EngineTimeoutCheck implements Runnable {
    public EngineTimeoutCheck(y9 factory, EngineCallback callback, x9 engine) {
    }

    public void run() {
    }
}
