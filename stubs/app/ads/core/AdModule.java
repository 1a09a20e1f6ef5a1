// Stand-in for Google Mobile Ads internals: an ad module.
package app.ads.core;

public class AdModule {
}
