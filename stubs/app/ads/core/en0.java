// Stand-in for Google Mobile Ads internals: a signal sender.
package app.ads.core;

public class en0 {
}
