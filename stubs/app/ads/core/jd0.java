// Stand-in for Google Mobile Ads internals: a provider of the primary signal source.
package app.ads.core;

public class jd0 {
    public Object get() {
        return null;
    }
}
