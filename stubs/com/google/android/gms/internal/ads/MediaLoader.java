// Stand-in for Google Mobile Ads internals: a media loader (its event listener and options).
package com.google.android.gms.internal.ads;

import app.ads.core.LoadEventListener;

public class MediaLoader {
    public LoadEventListener eventListener;
    public Options options;

    public static class Options {
        public boolean k;
    }
}
