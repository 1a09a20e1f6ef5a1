// Stand-in for Google Mobile Ads internals: the fetched content.
package com.google.android.gms.internal.ads;

public class m2_2 {
    public int k;

    public m2_2(int a, int b, int c, int d, int e, int f, int g, boolean h) {
    }

    public void b() {
    }
}
