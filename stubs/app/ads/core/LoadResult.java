// Stand-in for Google Mobile Ads internals: a media load result.
package app.ads.core;

public class LoadResult {
}
