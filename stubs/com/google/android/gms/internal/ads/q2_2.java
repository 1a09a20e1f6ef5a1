// Stand-in for Google Mobile Ads internals: the content fetch task.
package com.google.android.gms.internal.ads;

import android.view.View;

import app.ads.core.ViewScanResult;

public class q2_2 {
    public int f;
    public int g;
    public int h;
    public int i;
    public int j;
    public int k;
    public int l;
    public boolean o;
    public String m;
    public n2_2 d;

    public ViewScanResult a(View view, m2_2 content) {
        return new ViewScanResult();
    }
}
