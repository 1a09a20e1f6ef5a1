/*
 * Callback interface that receives a single AdError through onError.
 */
package app.ads.core;

import com.google.android.gms.internal.ads.AdError;

public interface ErrorListener {
    void onError(AdError error);
}
