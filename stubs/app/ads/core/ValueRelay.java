// Stand-in for Google Mobile Ads internals: a relay to a value listener.
package app.ads.core;

public class ValueRelay {
    public ValueListener listener;
}
