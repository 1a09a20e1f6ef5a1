// Stand-in for Google Mobile Ads internals: the player event listener.
package app.ads.core;

public interface PlayerListener {
    void onPlayWhenReadyChanged(boolean playWhenReady, int reason);

    void onTimelineChanged(EventContext timeline, int reason);
}
