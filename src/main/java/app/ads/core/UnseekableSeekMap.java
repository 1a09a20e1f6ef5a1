/*
 * SeekMap in which every method body is throw null, so each call throws NullPointerException
 * rather than returning seek points, times, durations or a seekable flag.
 */
package app.ads.core;

public final class UnseekableSeekMap implements SeekMap {

    @Override
    public final SeekPoints getSeekPoints(long timeUs) {
        throw null;
    }

    @Override
    public final long getTimeUs(long position) {
        throw null;
    }

    @Override
    public final boolean isSeekable() {
        throw null;
    }

    @Override
    public final long getDurationUs() {
        throw null;
    }

    @Override
    public final long getStartTimeUs() {
        throw null;
    }
}
