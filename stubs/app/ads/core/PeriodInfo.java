// Stand-in for Google Mobile Ads internals: a media period's info, and the single-period timeline
// built from a duration.
package app.ads.core;

public class PeriodInfo {
    public static final Object placeholder = new Object();
    public PeriodId id;
    public long startPositionUs;
    public long requestedContentPositionUs;
    public long durationUs;
    public boolean lastInPeriod;
    public boolean finalPeriod;

    public PeriodInfo(long durationUs) {
        this.durationUs = durationUs;
    }

    /**
     * This stub keeps no endPositionUs, followedByTransition or lastInWindow, which the player's
     * media period info stores as fields.
     */
    public PeriodInfo(PeriodId id, long startPositionUs, long requestedContentPositionUs,
            long endPositionUs, long durationUs, boolean followedByTransition,
            boolean lastInPeriod, boolean lastInWindow, boolean finalPeriod) {
        this.id = id;
        this.startPositionUs = startPositionUs;
        this.requestedContentPositionUs = requestedContentPositionUs;
        this.durationUs = durationUs;
        this.lastInPeriod = lastInPeriod;
        this.finalPeriod = finalPeriod;
    }

    public PeriodInfo withRequestedContentPosition(long positionUs) {
        return new PeriodInfo(id, startPositionUs, positionUs, 0L, durationUs, false, lastInPeriod,
                false, finalPeriod);
    }
}
