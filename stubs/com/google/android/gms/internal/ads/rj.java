// Stand-in for Google Mobile Ads internals: a JavaScript engine holder (its listener d).
package com.google.android.gms.internal.ads;

public class rj {
    public Listener d;

    public static class Listener {
        public void C(AdError error) {
        }

        public void i() {
        }
    }
}
