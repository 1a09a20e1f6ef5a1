// Stand-in for Google Mobile Ads internals: the JavaScript engine factory (context b, source c,
// version d).
package com.google.android.gms.internal.ads;

import android.content.Context;

public class y9 {
    public Context b;
    public String c;
    public zzcgz d;
}
