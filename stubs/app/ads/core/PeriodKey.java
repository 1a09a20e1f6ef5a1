// Stand-in for Google Mobile Ads internals: a media period id's fields.
package app.ads.core;

public class PeriodKey {
    public Object periodUid;
    public int adGroupIndex = -1;
    public int adIndexInAdGroup = -1;
    public int nextAdGroupIndex = -1;
    public long windowSequenceNumber;

    public boolean isAd() {
        return adGroupIndex != -1;
    }
}
