// Stand-in for Google Mobile Ads internals: a message that receives an error.
package app.ads.core;

import com.google.android.gms.internal.ads.PlaybackException;

public interface Message {
    void onError(PlaybackException error);
}
