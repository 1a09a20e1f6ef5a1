// Stand-in for Google Mobile Ads internals: a media format (mime type f).
package com.google.android.gms.internal.ads;

public class zzanm {
    public String f;
}
