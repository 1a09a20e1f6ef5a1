// Stand-in for Google Mobile Ads internals: the ad utilities' main-thread handler.
package app.ads.core;

import android.os.Handler;
import android.os.Looper;

public class UtilHandle extends Handler {
    public UtilHandle(Looper looper) {
        super(looper);
    }
}
