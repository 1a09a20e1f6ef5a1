// Stand-in for Google Mobile Ads internals: the result of a view scan.
package app.ads.core;

public class ViewScanResult {
    public int totalCount;
    public int visibleCount;
}
