// Stand-in for Google Mobile Ads internals: the double-check wrapper of providers.
package app.ads.core;

public class bz0 {
    public static yy0 b(kz0 provider) {
        return new yy0();
    }
}
