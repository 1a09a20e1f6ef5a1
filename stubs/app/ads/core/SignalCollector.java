// Stand-in for Google Mobile Ads internals: the signal collector.
package app.ads.core;

import android.os.Bundle;

public class SignalCollector {
    public AsyncResult<Bundle> collect(Bundle bundle) {
        return new AsyncResult<>();
    }
}
