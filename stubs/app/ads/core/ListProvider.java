// Stand-in for Google Mobile Ads internals: a provider of a list of values.
package app.ads.core;

public class ListProvider {
    public Object values;
}
