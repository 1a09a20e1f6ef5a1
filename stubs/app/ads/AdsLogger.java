// Stand-in for Google Mobile Ads internals: a logger of the ad SDK.
package app.ads;

public class AdsLogger {
}
