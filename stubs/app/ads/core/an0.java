// Stand-in for Google Mobile Ads internals: a holder of a set provider a.
package app.ads.core;

public class an0 {
    public Object a;
}
