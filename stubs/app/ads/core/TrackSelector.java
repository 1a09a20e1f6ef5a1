// Stand-in for Google Mobile Ads internals: a track selector.
package app.ads.core;

public class TrackSelector {
}
