// Stand-in for Google Mobile Ads internals: the seek points found for a time.
package app.ads.core;

public class SeekPoints {
}
