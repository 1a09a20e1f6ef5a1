// Stand-in for Google Mobile Ads internals: the shared orderings.
package app.ads.core;

public class Orderings {
    public static final ValueOrdering defaultOrdering = new ValueOrdering();
}
