// Stand-in for Google Mobile Ads internals: an ad source.
package app.ads.core;

public class az {
}
