// Stand-in for Google Mobile Ads internals: a signal handler.
package app.ads.core;

public class jn0 {
}
