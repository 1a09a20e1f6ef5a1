// Stand-in for Google Mobile Ads internals: the holder of a value a.
package app.ads.core;

public class x10 {
    public q10 a;
}
