// Stand-in for Google Mobile Ads internals: a media format (flags, sample rate).
package app.ads.core;

public class Format {
    public int flags;
    public int sampleRate;

    public Format(FormatBuilder builder) {
        this.sampleRate = builder.sampleRate;
    }
}
