// Stand-in for Google Mobile Ads internals: a video command target (its web view a).
package com.google.android.gms.internal.ads;

import java.util.Map;

public class xe {
    public Target a;

    public static class Target {
        public void d(String command, Map params) {
        }
    }
}
