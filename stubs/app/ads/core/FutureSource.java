// Stand-in for Google Mobile Ads internals: the source of a pending request.
package app.ads.core;

public class FutureSource {
    public Object get() {
        return null;
    }
}
