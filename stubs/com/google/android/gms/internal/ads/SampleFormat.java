// Stand-in for Google Mobile Ads internals: a media format (its mime type).
package com.google.android.gms.internal.ads;

public class SampleFormat {
    public String mimeType;
}
