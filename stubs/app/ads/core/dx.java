// Stand-in for Google Mobile Ads internals: the provider of a name.
package app.ads.core;

public class dx {
    public String get() {
        return null;
    }
}
