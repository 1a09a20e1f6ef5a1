// Stand-in for Google Mobile Ads internals: a signal listener.
package com.google.android.gms.internal.ads;

import android.content.Context;

import java.util.Set;

public class wf {
    public wf(Context context, Set listeners, wj client) {
    }
}
