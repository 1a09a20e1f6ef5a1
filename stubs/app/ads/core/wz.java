// Stand-in for Google Mobile Ads internals: a listener set.
package app.ads.core;

public class wz {
}
