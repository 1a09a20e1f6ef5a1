// Stand-in for Google Mobile Ads internals: a signal flag key with its default value.
package app.ads.core;

public class ef<T> {
    public final T a;

    public ef(T a) {
        this.a = a;
    }
}
