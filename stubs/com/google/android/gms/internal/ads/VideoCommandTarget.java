// Stand-in for Google Mobile Ads internals: a video command target (its web view).
package com.google.android.gms.internal.ads;

import java.util.Map;

public class VideoCommandTarget {
    public Target webView;

    public static class Target {
        public void dispatchEvent(String command, Map params) {
        }
    }
}
