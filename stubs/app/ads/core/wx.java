// Stand-in for Google Mobile Ads internals: the signal requester.
package app.ads.core;

public class wx {
    public Object e() {
        return null;
    }
}
