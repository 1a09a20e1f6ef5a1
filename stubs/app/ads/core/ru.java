// Stand-in for Google Mobile Ads internals: a signal listener.
package app.ads.core;

public class ru {
    public ru(Object source, nk handler, ListeningExecutor executor) {
    }
}
