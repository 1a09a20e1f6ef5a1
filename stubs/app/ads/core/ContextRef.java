// Stand-in for Google Mobile Ads internals: a reference to a context.
package app.ads.core;

public class ContextRef {
    public Object context;
}
