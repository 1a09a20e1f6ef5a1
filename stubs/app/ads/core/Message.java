// Stand-in for Google Mobile Ads internals: a message that receives an error.
package app.ads.core;

import com.google.android.gms.internal.ads.zzaeg;

public interface Message {
    void onError(zzaeg error);
}
