// Stand-in for Google Mobile Ads internals: the "/requestReload" handler.
package app.ads.core;

import com.google.android.gms.internal.ads.x9;
import com.google.android.gms.internal.ads.y9;
import util.Holder;

public class ReloadHandler {
    public ReloadHandler(y9 factory, x9 engine, Holder holder) {
    }
}
