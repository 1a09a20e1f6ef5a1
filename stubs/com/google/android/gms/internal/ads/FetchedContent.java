// Stand-in for Google Mobile Ads internals: the fetched content.
package com.google.android.gms.internal.ads;

public class FetchedContent {
    public int k;

    public FetchedContent(int a, int b, int c, int d, int e, int f, int g, boolean h) {
    }

    public void b() {
    }
}
