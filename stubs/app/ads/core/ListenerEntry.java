// Stand-in for Google Mobile Ads internals: a listener with its executor.
package app.ads.core;

public class ListenerEntry<T> {
}
