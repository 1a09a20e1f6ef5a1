// Stand-in for Google Mobile Ads internals: the action that reports an error to ad event listeners.
package app.ads.core;

import com.google.android.gms.internal.ads.uf;
import com.google.android.gms.internal.ads.zzbcz;

public class ErrorEvent implements uf<AdEventListener> {

    public ErrorEvent(zzbcz error, int kind) {
    }

    @Override
    public void a(AdEventListener listener) {
    }
}
