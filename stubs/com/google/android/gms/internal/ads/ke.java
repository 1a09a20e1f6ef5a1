// Stand-in for Google Mobile Ads internals: a media loader (event listener m, options h).
package com.google.android.gms.internal.ads;

import app.ads.core.LoadEventListener;

public class ke {
    public LoadEventListener m;
    public Options h;

    public static class Options {
        public boolean k;
    }
}
