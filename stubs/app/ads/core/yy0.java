// Stand-in for Google Mobile Ads internals: a provider wrapped once.
package app.ads.core;

public class yy0 {
    public Object g() {
        return null;
    }
}
