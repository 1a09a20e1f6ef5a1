// Stand-in for Google Mobile Ads internals: a relay to an event listener.
package app.ads.core;

public class EventRelay {
    public Listener listener;

    public interface Listener {
        void onEvent(String event);
    }
}
