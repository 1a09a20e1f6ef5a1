// Stand-in for Google Mobile Ads internals: the builder of a media period id list.
package app.ads.core;

public class PeriodIdListBuilder {
    public void add(PeriodId id) {
    }
}
