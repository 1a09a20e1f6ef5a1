// Stand-in for Google Mobile Ads internals: the action that reports an error to ad event listeners.
package app.ads.core;

import com.google.android.gms.internal.ads.AdError;
import com.google.android.gms.internal.ads.ListenerAction;

public class ErrorEvent implements ListenerAction<AdEventListener> {

    public ErrorEvent(AdError error, int kind) {
    }

    @Override
    public void run(AdEventListener listener) {
    }
}
