// Stand-in for Google Mobile Ads internals: a media source listener.
package app.ads.core;

public interface SourceListener {
    void onRefresh(PeriodInfo timeline, Object manifest);
}
