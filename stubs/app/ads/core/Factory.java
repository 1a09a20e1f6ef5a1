// Stand-in for Google Mobile Ads internals: the default factory of media items.
package app.ads.core;

public class Factory {
    public static final Factory DEFAULT = new Factory();
}
