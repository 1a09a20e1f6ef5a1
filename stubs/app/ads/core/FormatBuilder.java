// Stand-in for Google Mobile Ads internals: the builder of a media format.
package app.ads.core;

public class FormatBuilder {
    public String id;
    public String mimeType;
    public int bitrate;
    public int channelCount;
    public int sampleRate;
    public Object initData;
    public String language;
}
