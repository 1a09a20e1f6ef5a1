/*
 * Callback with separate success and failure paths for an ad load.
 */
package ads.listener;

import com.google.android.gms.ads.d_2;

public abstract class AdCallback {
    abstract public void onSuccess(d_2 ad);
    abstract public void onFailure(Object failure);
}
