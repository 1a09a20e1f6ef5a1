// Stand-in for Google Mobile Ads internals: a signal source.
package app.ads.core;

public class z30 {
}
