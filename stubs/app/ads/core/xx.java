// Stand-in for Google Mobile Ads internals: the provider of the signal requester.
package app.ads.core;

public class xx implements kz0<wx> {
    @Override
    public wx g() {
        return null;
    }
}
