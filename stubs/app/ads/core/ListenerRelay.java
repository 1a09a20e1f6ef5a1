// Stand-in for Google Mobile Ads internals: a relay to a result listener.
package app.ads.core;

public class ListenerRelay {
    public ResultListener listener;
}
