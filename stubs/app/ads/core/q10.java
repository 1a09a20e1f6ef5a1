// Stand-in for Google Mobile Ads internals: a signal value.
package app.ads.core;

public class q10 {
}
