// Stand-in for Google Mobile Ads internals: the seek map of a media extractor.
package app.ads.core;

public interface SeekMap {
    SeekPoints getSeekPoints(long timeUs);

    long getTimeUs(long position);

    boolean isSeekable();

    long getDurationUs();

    long getStartTimeUs();
}
