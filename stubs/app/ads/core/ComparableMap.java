// Stand-in for Google Mobile Ads internals: a sorted small map.
package app.ads.core;

public class ComparableMap extends java.util.HashMap<Comparable, Object> {
}
