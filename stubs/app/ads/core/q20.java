// Stand-in for Google Mobile Ads internals: a listener paired with its executor.
package app.ads.core;

public class q20<T> {
    public q20(T listener, is0 executor) {
    }
}
