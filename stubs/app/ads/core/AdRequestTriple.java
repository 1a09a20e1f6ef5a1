// Stand-in for Google Mobile Ads internals: a request's three parts.
package app.ads.core;

public class AdRequestTriple {
    public Object first;
    public Object second;
    public Object third;
}
