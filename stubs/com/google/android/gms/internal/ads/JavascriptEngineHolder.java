// Stand-in for Google Mobile Ads internals: a JavaScript engine holder (its listener).
package com.google.android.gms.internal.ads;

public class JavascriptEngineHolder {
    public Listener listener;

    public static class Listener {
        public void onError(AdError error) {
        }

        public void i() {
        }
    }
}
