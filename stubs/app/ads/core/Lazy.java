// Stand-in for Google Mobile Ads internals: a provider wrapped once, whose get() gives the value.
package app.ads.core;

public class Lazy {
    public Object get() {
        return null;
    }
}
