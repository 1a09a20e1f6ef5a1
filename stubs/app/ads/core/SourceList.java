// Stand-in for Google Mobile Ads internals: the media source list.
package app.ads.core;

public class SourceList {
}
