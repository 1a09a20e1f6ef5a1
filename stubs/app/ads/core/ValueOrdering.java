// Stand-in for Google Mobile Ads internals: an ordering of values.
package app.ads.core;

public class ValueOrdering<T> {
}
