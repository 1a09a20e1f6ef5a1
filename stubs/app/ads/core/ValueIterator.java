// Stand-in for Google Mobile Ads internals: an immutable iterator.
package app.ads.core;

public class ValueIterator<T> {
}
