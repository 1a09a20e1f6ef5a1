// Stand-in for Google Mobile Ads internals: an ad request's info (its ad unit id).
package app.ads.core;

public class AdRequestInfo {
    public String adUnitId;
}
