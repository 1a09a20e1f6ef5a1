// Stand-in for Google Mobile Ads internals: a media period id, for content or for an ad.
package app.ads.core;

public class PeriodId extends PeriodKey {
    public PeriodId(Object periodUid, long windowSequenceNumber, int nextAdGroupIndex) {
        this.periodUid = periodUid;
        this.windowSequenceNumber = windowSequenceNumber;
        this.nextAdGroupIndex = nextAdGroupIndex;
    }

    public PeriodId(Object periodUid, int adGroupIndex, int adIndexInAdGroup, long windowSequenceNumber) {
        this.periodUid = periodUid;
        this.adGroupIndex = adGroupIndex;
        this.adIndexInAdGroup = adIndexInAdGroup;
        this.windowSequenceNumber = windowSequenceNumber;
    }
}
