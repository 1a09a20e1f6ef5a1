// Stand-in for Google Mobile Ads internals: a provider of the fallback signal source.
package app.ads.core;

public class cd0 {
    public bd0 get() {
        return null;
    }
}
