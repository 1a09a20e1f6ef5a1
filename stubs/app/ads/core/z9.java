// Stand-in for Google Mobile Ads internals: a signal source holding c.
package app.ads.core;

public class z9 {
    public Object c;
}
