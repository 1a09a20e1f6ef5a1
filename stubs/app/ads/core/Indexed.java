// Stand-in for Google Mobile Ads internals: an item with an index.
package app.ads.core;

public class Indexed {
    public int index;
}
