// Stand-in for Google Mobile Ads internals: the content fetch task.
package com.google.android.gms.internal.ads;

import android.view.View;

import app.ads.core.ViewScanResult;

public class ContentFetchTask {
    public int f;
    public int g;
    public int h;
    public int i;
    public int j;
    public int k;
    public int l;
    public boolean o;
    public String ignoredTag;
    public FetchedContentQueue contentQueue;

    public ViewScanResult scanView(View view, FetchedContent content) {
        return new ViewScanResult();
    }
}
