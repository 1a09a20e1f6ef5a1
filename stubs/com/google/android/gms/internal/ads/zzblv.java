// Stand-in for Google Mobile Ads internals: the native ad options (AdChoices placement e).
package com.google.android.gms.internal.ads;

public class zzblv {
    public int e;
}
