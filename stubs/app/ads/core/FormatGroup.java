// Stand-in for Google Mobile Ads internals: a group of formats.
package app.ads.core;

import com.google.android.gms.internal.ads.SampleFormat;

public class FormatGroup {
    public FormatGroup(SampleFormat[] formats) {
    }
}
