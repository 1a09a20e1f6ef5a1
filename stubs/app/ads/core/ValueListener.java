// Stand-in for Google Mobile Ads internals: a value listener.
package app.ads.core;

public interface ValueListener {
    void onValue(ValueEvent event);
}
