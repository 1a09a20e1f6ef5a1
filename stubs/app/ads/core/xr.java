// Stand-in for Google Mobile Ads internals: the provider of a context.
package app.ads.core;

import android.content.Context;

public class xr {
    public Context get() {
        return null;
    }
}
