// Stand-in for Google Mobile Ads internals: a listener paired with its executor.
package app.ads.core;

public class ListenerWithExecutor<T> {
    public ListenerWithExecutor(T listener, ListeningExecutor executor) {
    }
}
