/*
 * Deprecated abstract type marked for SDK keeping, holding only two deprecated callback interfaces
 * that extend the Play services internal connection callbacks.
 */
package play.api;

import com.google.android.gms.common.annotation.KeepForSdk;

import java.util.Collections;
import java.util.WeakHashMap;

@KeepForSdk
@Deprecated
public abstract class GoogleApiClient {

    @Deprecated
    public interface ConnectionCallbacks extends com.google.android.gms.common.api.internal.ConnectionCallbacks {
    }

    @Deprecated
    public interface OnConnectionFailedListener extends com.google.android.gms.common.api.internal.OnConnectionFailedListener {
    }

    static {
        Collections.newSetFromMap(new WeakHashMap<>());
    }
}
