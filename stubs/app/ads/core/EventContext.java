// Stand-in for Google Mobile Ads internals: the media timeline.
package app.ads.core;

import android.util.Pair;

public abstract class EventContext {
    public abstract TimelinePeriod periodByUid(Object uid, TimelinePeriod period);

    public abstract int indexOfPeriod(Object uid);

    public abstract TimelineWindow window(int windowIndex, TimelineWindow window,
            long defaultPositionProjectionUs);

    public abstract TimelinePeriod period(int periodIndex, TimelinePeriod period, boolean setIds);

    public abstract int nextPeriodIndex(int periodIndex, TimelinePeriod period,
            TimelineWindow window, int repeatMode, boolean shuffleModeEnabled);

    public abstract Pair periodPosition(TimelineWindow window, TimelinePeriod period,
            int windowIndex, long windowPositionUs, long defaultPositionProjectionUs);
}
